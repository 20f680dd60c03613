/*
 * Finishes a row once its ball sequence has played out: restyles the row and ball backgrounds,
 * pads the row by adapter.dpToPx on every side, and shows the save button that onBindViewHolder
 * hid. It also reports the row's number string to the shared LottoCallback, reading it from
 * adapter.numbers at the position captured when the row was bound.
 */
package app.lottery2;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;

import com.bridemex.lottonumbergenerator.R;

/**
 * Runs when a ball's final end animation finishes. It restyles the row as finished, shows and
 * enables the save button, and passes the row's numbers to saver.onRowAction with 2 as the first
 * argument.
 * Phase 0 is attached to the ball 6 end animation; any other phase is attached to the ball 7 end
 * animation.
 */
public final class BallEndAnimationListener implements Animation.AnimationListener {

    public final int phase;
    public final LotteryMachineAdapter adapter;
    public final LotteryMachineViewHolder holder;
    public final int position;

    public BallEndAnimationListener(LotteryMachineAdapter adapter,
                                    LotteryMachineViewHolder holder,
                                    int position,
                                    int phase){
        this.phase = phase;
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

        // Both branches run identical steps; phase only records which end animation the listener
        // belongs to, and for any one bind only one of those end animations is started.
        switch (phase){
            // ball_6_end_anim finished
            case 0:
                holder.numberRow.
                        setBackground(adapter.context.getDrawable(R.drawable.home_menu_board_round));
                holder.numberRow.
                        setPaddingRelative(
                                adapter.dpToPx(),adapter.dpToPx(),adapter.dpToPx(),adapter.dpToPx());
                holder.ballBackground.setBackground(adapter.context.getDrawable(R.drawable.home_menu_board_white_round));
                Drawable drawable = adapter.context.getDrawable(R.drawable.save_button_black_round);
                holder.saveButton.setBackground(drawable);

                // White tint for the button's compound drawables, replacing the grey that
                // SaveNumberClickListener sets when a save disables the button on a holder that is
                // later reused.
                holder.saveButton.setCompoundDrawableTintList(ColorStateList.valueOf(Color.WHITE));
                // Re-enables the button so a holder reused after a save accepts taps again.
                holder.saveButton.setEnabled(true);
                // onBindViewHolder sets the button to GONE on each bind, so this check brings it
                // back when the row finishes.
                if(holder.saveButton.getVisibility() == View.GONE){
                    holder.saveButton.setVisibility(View.VISIBLE);
                }

                // The cast assumes numbers holds Strings; a position no longer in the list makes
                // get throw here.
                String numbers = (String) adapter.numbers.get(position);
                // Code 2 marks a finished row; SaveNumberClickListener uses code 1 for an explicit
                // save.
                adapter.saver.onRowAction(2,numbers,adapter.lottoName);
                break;
            // ball_7_end_anim finished
            default:
                holder.numberRow.
                        setBackground(adapter.context.getDrawable(R.drawable.home_menu_board_round));
                holder.numberRow.
                        setPaddingRelative(
                                adapter.dpToPx(),adapter.dpToPx(),adapter.dpToPx(),adapter.dpToPx());
                holder.ballBackground.setBackground(adapter.context.getDrawable(R.drawable.home_menu_board_white_round));
                Drawable disableSaveButton = adapter.context.getDrawable(R.drawable.save_button_black_round);

                holder.saveButton.setBackground(disableSaveButton);
                holder.saveButton.setCompoundDrawableTintList(ColorStateList.valueOf(Color.WHITE));
                holder.saveButton.setEnabled(true);
                if(holder.saveButton.getVisibility() == View.GONE){
                    holder.saveButton.setVisibility(View.VISIBLE);
                }

                String numbersE = (String) adapter.numbers.get(position);
                adapter.saver.onRowAction(2,numbersE,adapter.lottoName);
                break;
        }



    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
