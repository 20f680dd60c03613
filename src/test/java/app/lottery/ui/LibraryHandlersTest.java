/*
 * Robolectric tests that drive small event adapters by hand. Each checks what its adapter pushes
 * into the widget it wraps: pager events into a tab layout, menu mode changes into fragment menu
 * providers, a spinner selection into a popup list, and year taps into a date-picker calendar.
 * Widgets are built with plain constructors, and the tests read their fields instead of rendering.
 */
package app.lottery.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentMenuProvider;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.datepicker.Month;
import com.google.android.material.datepicker.YearGridAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.lottery2.RecyclerActionClickListener;

@RunWith(RobolectricTestRunner.class)
public class LibraryHandlersTest {

    @Test
    public void pagerEventsReachTheTabLayout() {
        TabLayoutImpl tabs = new TabLayoutImpl();
        TabPageScrollListener pager = new TabPageScrollListener(tabs);
        // Each call lands in its own field. State 1 becomes scrollState, and the 0.25 offset of
        // page 0 becomes the indicator position unchanged.
        pager.onPageStateChanged(1);
        pager.onPageScrolled(0, 0.25f);
        pager.onPageSelected(1);
        assertEquals(1, tabs.scrollState);
        assertEquals(0.25f, tabs.indicatorPosition, 0f);
        assertEquals(1, tabs.selectedTab);
    }

    @Test
    public void menuListenersPrepareTheMenuUnlessOverflowShows() {
        Toolbar toolbar = new Toolbar();
        FragmentManager first = new FragmentManager();
        FragmentManager second = new FragmentManager();
        // Two providers show that a menu mode change prepares the menu on every registered
        // fragment manager, not only the first.
        toolbar.mMenuHostHelper.mMenuProviders.add(new FragmentMenuProvider(first));
        toolbar.mMenuHostHelper.mMenuProviders.add(new FragmentMenuProvider(second));
        ToolbarMenuCallback callback = new ToolbarMenuCallback(toolbar);

        MenuBuilder menu = new MenuBuilder();
        callback.onMenuModeChange(menu);
        assertSame(menu, first.preparedMenu);
        assertSame(menu, second.preparedMenu);

        // While the overflow menu is showing, a second mode change must leave first.preparedMenu
        // pointing at the earlier menu.
        ActionMenuPresenter overflow = new ActionMenuPresenter();
        overflow.overflowShowing = true;
        toolbar.mMenuView.mPresenter = overflow;
        callback.onMenuModeChange(new MenuBuilder());
        assertSame(menu, first.preparedMenu);
        assertFalse(callback.onMenuItemSelected(menu, null));
    }

    @Test
    public void spinnerSelectionShowsThePopupSelection() {
        ListPopupWindow shown = new ListPopupWindow();
        // Position 2 is a real row, so the popup keeps its selection visible. Position -1 means no
        // row and must hide it.
        new SpinnerItemSelectListener(shown, 0).onItemSelected(null, null, 2, 2);
        assertFalse(shown.mDropDownList.listSelectionHidden);

        ListPopupWindow none = new ListPopupWindow();
        new SpinnerItemSelectListener(none, 0).onItemSelected(null, null, -1, -1);
        assertTrue(none.mDropDownList.listSelectionHidden);
    }

    @Test
    public void yearTapMovesTheCalendarWithinItsConstraints() {
        CalendarConstraints constraints = new CalendarConstraints(Month.create(2020, 0), Month.create(2030, 5));
        MaterialCalendar calendar = new MaterialCalendar(constraints, Month.create(2024, 8));
        YearGridAdapter years = new YearGridAdapter(calendar);

        // A year inside the constraints keeps the current month index 8, changes only the year,
        // and switches the selector back to DAY.
        new RecyclerActionClickListener(years, 2026, 2).onClick(null);
        assertEquals(Month.create(2026, 8).firstOfMonth, calendar.current.firstOfMonth);
        assertEquals(MaterialCalendar.CalendarSelector.DAY, calendar.selector);

        // The last allowed year with month 8 lies past the end month 5, so the calendar is clamped
        // to the constraints' end month object itself.
        new RecyclerActionClickListener(years, 2030, 2).onClick(null);
        assertSame(constraints.end, calendar.current);
    }
}
