/*
 * Holds the views of one lottery machine row, looked up once when the row is inflated so that
 * binding and the animation and click listeners can reach them without repeated findViewById
 * calls.
 */
package app.lottery2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridemex.lottonumbergenerator.R;

import androidx.recyclerview.widget.RecyclerView;

public final class LotteryMachineViewHolder extends RecyclerView.ViewHolder {

    /**
     * ball7 is shown only for EuroMillions rows; the other games bind six balls.
     */
    public final TextView ball1, ball2, ball3, ball4, ball5, ball6, ball7;
    /**
     * Row container that is restyled and padded when the row's animation ends.
     */
    public final RelativeLayout numberRow;
    public final Button saveButton;
    public final FrameLayout ballBackground;
    /**
     * The adapter that created this holder, used during binding to read lottoName, ballColors and
     * context.
     */
    public final LotteryMachineAdapter adapter;

    public LotteryMachineViewHolder(LotteryMachineAdapter adapter, View view){
        super(view);
        this.adapter = adapter;
        ball1 = view.findViewById(R.id.lottery_machine_ball_1_tv);
        ball2 = view.findViewById(R.id.lottery_machine_ball_2_tv);
        ball3 = view.findViewById(R.id.lottery_machine_ball_3_tv);
        ball4 = view.findViewById(R.id.lottery_machine_ball_4_tv);
        ball5 = view.findViewById(R.id.lottery_machine_ball_5_tv);
        ball6 = view.findViewById(R.id.lottery_machine_ball_6_tv);
        ball7 = view.findViewById(R.id.lottery_machine_ball_7_tv);
        numberRow = view.findViewById(R.id.lottery_machine_rl);
        ballBackground = view.findViewById(R.id.lottery_machine_ball_background_fl);
        saveButton = view.findViewById(R.id.lottery_machine_number_save_bt);
    }//constructor
}
