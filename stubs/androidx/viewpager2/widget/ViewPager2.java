// Stand-in for the support library's view pager (androidx ViewPager2): its page change callback,
// which the pager calls as pages change.
package androidx.viewpager2.widget;

public class ViewPager2 {
    public abstract static class OnPageChangeCallback {
        public void onPageSelected(int page) {
        }

        public void onPageStateChanged(int state) {
        }

        public void onPageScrolled(int page, float frac) {
        }
    }
}
