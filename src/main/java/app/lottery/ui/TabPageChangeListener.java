package app.lottery.ui;

/**
 * This forwards page selection and state changes to TabLayoutImpl's static handlers for this tab
 * layout.
 */
public class TabPageChangeListener extends pager.PageChangeCallback {
	public final TabLayoutImpl tabHost;
	
	public TabPageChangeListener(TabLayoutImpl tabLayout) {
		super(tabLayout, 6);
		this.tabHost = tabLayout;
	}
	
	@Override
	public final void onPageSelected(int page) {
		TabLayoutImpl.pageSelected(this.tabHost, page);
	}
	
 	@Override
	public final void onPageStateChanged(int state) {
		TabLayoutImpl.pageStateChanged(this.tabHost, state);
	}
}
