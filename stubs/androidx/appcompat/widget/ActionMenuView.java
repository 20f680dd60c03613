// Stand-in for the support library's action menu view (androidx appcompat ActionMenuView): a
// toolbar's menu view with its overflow presenter.
package androidx.appcompat.widget;

public class ActionMenuView {
    public ActionMenuPresenter mPresenter;
}
