package app.lottery.ui;

/**
 * A spinner's drop-down owner: its list popup shows or hides the list's selection.
 */
public class PopupOwner {
    public ListPopup listPopup = new ListPopup();

    public static class ListPopup {
        // Until an item is selected the list shows no selection.
        public boolean listSelectionHidden = true;

        public void setListSelectionHidden(boolean hidden) {
            this.listSelectionHidden = hidden;
        }
    }
}
