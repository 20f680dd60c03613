/*
 * Handles a tap on a generated row's save button. With a signed-in Firebase user it reports the
 * row's numbers to saver with code 1, then greys and disables the button so the row cannot be
 * saved twice; without one it only shows a toast and leaves the button as it was.
 */
package app.lottery2;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.bridemex.lottonumbergenerator.R;

public final class SaveNumberClickListener implements View.OnClickListener {

    public final LotteryMachineAdapter adapter;
    /**
     * Position captured at bind time, read from adapter.numbers on each tap.
     */
    public final int position;
    public final LotteryMachineViewHolder holder;

    public SaveNumberClickListener(LotteryMachineAdapter adapter,int position, LotteryMachineViewHolder holder){
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();

        if(currentUser!=null){
            adapter.saver.onRowAction(1,(String) adapter.numbers.get(position),adapter.lottoName);

            Button saveNumberButton = holder.saveButton;

            Drawable disableSaveButton = adapter.context.getDrawable(R.drawable.save_button_disable_round);
            saveNumberButton.setBackground(disableSaveButton);
            saveNumberButton.setCompoundDrawableTintList(
                    ColorStateList.valueOf(adapter.context.getColor(R.color.disable_grey)));
            // The button stays disabled until BallEndAnimationListener re-enables it after the
            // row's animation next finishes.
            saveNumberButton.setEnabled(false);

        } else{
            Toast.makeText(adapter.context, adapter.context.getString(R.string.network_check_message), Toast.LENGTH_LONG).show();
        }

    }

}
