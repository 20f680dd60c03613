package ui;

import android.view.View;

import recycler.ItemViewHolder;

/**
 * Row click listener; LotteryMachineAdapter replaces it at once with SaveNumberClickListener.
 */
public final class ActionClickListener implements View.OnClickListener {

    public final ItemViewHolder holder;
    public final int action;

    public ActionClickListener(ItemViewHolder holder, int action) {
        this.holder = holder;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
    }
}
