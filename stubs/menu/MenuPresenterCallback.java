// Stand-in for the support library's menu callback (androidx appcompat MenuBuilder.Callback):
// told when the menu changes mode.
package menu;

public interface MenuPresenterCallback {
    void onMenuModeChanged(MenuBuilder menuBuilder);
}
