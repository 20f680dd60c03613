// Stand-in for the support library's menu model (androidx appcompat MenuBuilder): a menu that
// the toolbar hands to its listeners, and the callback told of its changes.
package androidx.appcompat.view.menu;

import android.view.MenuItem;

public class MenuBuilder {
    public interface Callback {
        // true when the click was handled
        boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);

        void onMenuModeChange(MenuBuilder menu);
    }
}
