package app.lottery.ui;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * This bridges toolbar menu events to the toolbar's menu listeners.
 */
public final class ToolbarMenuCallback implements OnMenuItemClickListener,
                                                  menu.MenuPresenterCallback {
    public final Toolbar toolbar;

    public ToolbarMenuCallback(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final boolean onMenuItemClicked(menu.MenuBuilder menuBuilder, MenuItem menuItem) {
        // This throws NullPointerException if toolbar is null. Otherwise the click is left
        // unhandled.
        this.toolbar.getClass();
        return false;
    }

    @Override
    public final void onMenuModeChanged(menu.MenuBuilder menuBuilder) {
        Toolbar tl = this.toolbar;
        // With a null presenter the listeners still run.
        OverflowMenuPresenter menuView = tl.a.presenter;
        // Listeners prepare the menu only while the overflow menu is not showing
        if (menuView != null && menuView.isOverflowShowing()) return;
        // The CopyOnWriteArrayList is iterated over a snapshot, so listeners may be added or
        // removed during the loop without ConcurrentModificationException. Each entry is cast, so
        // a listener of another type throws ClassCastException.
        for (menuhost.ToolbarMenuListener listener : (CopyOnWriteArrayList<menuhost.ToolbarMenuListener>) tl.P.listeners) {
            ((androidx.fragment.app.o0_2) listener).a.s(menuBuilder);
        }
    }
}
