package app.lottery.ui;

import android.view.MenuItem;

/**
 * Receives clicks on the items of a menu; true when the click was handled.
 */
public interface OnMenuItemClickListener {
    boolean onMenuItemClicked(menu.MenuBuilder menuBuilder, MenuItem menuItem);
}
