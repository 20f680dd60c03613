package app.lottery.ui;

/**
 * Presents a toolbar's overflow menu and tells whether it is showing.
 */
public class OverflowMenuPresenter {
    public boolean overflowShowing;

    public boolean isOverflowShowing() {
        return overflowShowing;
    }
}
