package app.lottery.ui;

/**
 * The tab layout that a pager drives through TabPageChangeListener and TabPageScrollListener: the
 * selected tab, the pager's scroll state and the indicator's position (page plus fraction).
 */
public class TabLayoutImpl {
    public int selectedTab;
    public int scrollState;
    public float indicatorPosition;

    // The tab of the selected page becomes the selected tab.
    public static void pageSelected(TabLayoutImpl tabLayout, int page) {
        tabLayout.selectedTab = page;
    }

    // The pager's scroll state (idle, dragging, settling) is kept as it is reported.
    public static void pageStateChanged(TabLayoutImpl tabLayout, int state) {
        tabLayout.scrollState = state;
    }

    // The indicator follows the scroll: frac of the way from the tab of page to the next one.
    public static void pageScrolled(TabLayoutImpl tabLayout, int page, float frac) {
        tabLayout.indicatorPosition = page + frac;
    }
}
