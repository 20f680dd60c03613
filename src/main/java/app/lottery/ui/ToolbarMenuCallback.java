/*
 * Bridges a toolbar's menu builder to fragment menus: item selections are left unhandled, and a
 * menu-mode change has each registered fragment manager prepare the menu unless the overflow menu
 * is open.
 */
package app.lottery.ui;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.FragmentMenuProvider;

public final class ToolbarMenuCallback implements MenuBuilder.Callback {
    public final Toolbar toolbar;

    public ToolbarMenuCallback(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        // getClass() throws NullPointerException for a null toolbar; returning false reports the
        // item as not handled.
        this.toolbar.getClass();
        return false;
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menuBuilder) {
        Toolbar tl = this.toolbar;
        ActionMenuPresenter menuView = tl.mMenuView.mPresenter;
        // Listeners prepare the menu only while the overflow menu is not showing
        if (menuView != null && menuView.isOverflowMenuShowing()) return;
        // Every provider is cast to FragmentMenuProvider, so each registered provider must be one.
        for (MenuProvider listener : tl.mMenuHostHelper.mMenuProviders) {
            ((FragmentMenuProvider) listener).fragmentManager.dispatchPrepareOptionsMenu(menuBuilder);
        }
    }
}
