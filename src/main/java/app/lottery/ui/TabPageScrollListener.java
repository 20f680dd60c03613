/*
 * Adds scroll-offset forwarding to the inherited selection and state forwarding, sending page and
 * fraction to TabLayoutImpl.
 */
package app.lottery.ui;

public final class TabPageScrollListener extends TabPageChangeListener {
	public final TabLayoutImpl pagerHost;
	
	public TabPageScrollListener(TabLayoutImpl tabLayout) {
		super(tabLayout);
		this.pagerHost = tabLayout;
	}
	
	@Override
	public final void onPageScrolled(int page, float frac) {
		TabLayoutImpl.pageScrolled(this.pagerHost, page, frac);
	}
}
