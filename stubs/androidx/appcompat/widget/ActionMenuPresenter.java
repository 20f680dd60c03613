// Stand-in for the support library's action menu presenter (androidx appcompat
// ActionMenuPresenter): presents a toolbar's overflow menu and tells whether it is showing.
package androidx.appcompat.widget;

public class ActionMenuPresenter {
    public boolean overflowShowing;

    public boolean isOverflowMenuShowing() {
        return overflowShowing;
    }
}
