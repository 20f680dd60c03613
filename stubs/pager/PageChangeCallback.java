// Stand-in for the page change callback of the support library's view pager
// (androidx ViewPager2.OnPageChangeCallback): the pager calls these as pages change.
package pager;

public class PageChangeCallback {
    public final Object owner;
    public final int kind;

    public PageChangeCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public void onPageSelected(int page) {
    }

    public void onPageStateChanged(int state) {
    }

    public void onPageScrolled(int page, float frac) {
    }
}
