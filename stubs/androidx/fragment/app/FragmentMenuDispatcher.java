// Stand-in for the fragment library's fragment manager (androidx FragmentManager), as far as the
// menu goes: s(menu) prepares the menu, and the prepared menu is kept.
package androidx.fragment.app;

public class FragmentMenuDispatcher {
    public menu.MenuBuilder preparedMenu;

    public void s(menu.MenuBuilder menuBuilder) {
        this.preparedMenu = menuBuilder;
    }
}
