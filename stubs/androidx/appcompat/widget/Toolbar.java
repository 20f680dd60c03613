// Stand-in for the support library's toolbar (androidx appcompat Toolbar): its menu view with
// the overflow presenter, and its menu host with the menu providers.
package androidx.appcompat.widget;

import androidx.core.view.MenuHostHelper;

public class Toolbar {
    public final ActionMenuView mMenuView = new ActionMenuView();
    public final MenuHostHelper mMenuHostHelper = new MenuHostHelper();
}
