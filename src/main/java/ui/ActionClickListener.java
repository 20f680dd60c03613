/*
 * Stores a row's view holder and an action code. onClick uses neither, so a row with only this
 * listener reacts to nothing.
 */
package ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row click listener; LotteryMachineAdapter replaces it at once with SaveNumberClickListener.
 */
public final class ActionClickListener implements View.OnClickListener {

    public final RecyclerView.ViewHolder holder;
    public final int action;

    public ActionClickListener(RecyclerView.ViewHolder holder, int action) {
        this.holder = holder;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
    }
}
