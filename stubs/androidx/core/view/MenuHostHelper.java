// Stand-in for the support library's menu host helper (androidx core MenuHostHelper): the menu
// providers of a toolbar.
package androidx.core.view;

import java.util.concurrent.CopyOnWriteArrayList;

public class MenuHostHelper {
    public final CopyOnWriteArrayList<MenuProvider> mMenuProviders = new CopyOnWriteArrayList<>();
}
