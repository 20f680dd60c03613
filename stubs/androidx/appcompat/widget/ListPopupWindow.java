// Stand-in for the support library's list popup (androidx appcompat ListPopupWindow): a spinner's
// drop-down, whose list shows or hides the list's selection.
package androidx.appcompat.widget;

public class ListPopupWindow {
    public DropDownListView mDropDownList = new DropDownListView();

    public static class DropDownListView {
        // Until an item is selected the list shows no selection.
        public boolean listSelectionHidden = true;

        public void setListSelectionHidden(boolean hidden) {
            this.listSelectionHidden = hidden;
        }
    }
}
