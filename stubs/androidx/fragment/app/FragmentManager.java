// Stand-in for the fragment library's fragment manager (androidx FragmentManager), as far as the
// menu goes: dispatchPrepareOptionsMenu(menu) prepares the menu, and the prepared menu is kept.
package androidx.fragment.app;

import androidx.appcompat.view.menu.MenuBuilder;

public class FragmentManager {
    public MenuBuilder preparedMenu;

    public void dispatchPrepareOptionsMenu(MenuBuilder menu) {
        this.preparedMenu = menu;
    }
}
