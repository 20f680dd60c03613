/*
 * Forwards a ViewPager2's page selections and scroll-state changes to static TabLayoutImpl
 * handlers, passing the tab layout given at construction.
 */
package app.lottery.ui;

import androidx.viewpager2.widget.ViewPager2;

public class TabPageChangeListener extends ViewPager2.OnPageChangeCallback {
	public final TabLayoutImpl tabHost;
	
	public TabPageChangeListener(TabLayoutImpl tabLayout) {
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
