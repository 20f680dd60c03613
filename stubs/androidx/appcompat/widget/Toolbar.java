// Stand-in for the support library's toolbar (androidx appcompat Toolbar): its menu view with
// the overflow presenter, and its menu host with the menu listeners.
package androidx.appcompat.widget;

import app.lottery.ui.OverflowMenuPresenter;

import java.util.concurrent.CopyOnWriteArrayList;

public class Toolbar {
    public final MenuView a = new MenuView();
    public final MenuHost P = new MenuHost();

    public static class MenuView {
        public OverflowMenuPresenter presenter;
    }

    public static class MenuHost {
        public final CopyOnWriteArrayList<menuhost.ToolbarMenuListener> listeners = new CopyOnWriteArrayList<>();
    }
}
