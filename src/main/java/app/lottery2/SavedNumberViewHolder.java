/*
 * Caches the views of one saved-number row, looked up once per inflated row so that binding code
 * and listeners can reach them directly.
 */
package app.lottery2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridemex.lottonumbergenerator.R;

import androidx.recyclerview.widget.RecyclerView;

public final class SavedNumberViewHolder extends RecyclerView.ViewHolder {
    
    public final SavedNumberAdapter adapter;
    public final Button copyButton, deleteButton;
    /**
     * lottoName here is a TextView, not the game string kept by LotteryMachineAdapter; saveTime
     * and staticSaveTime are separate text views.
     */
    public final TextView lottoName, saveTime, staticSaveTime;
    public final FrameLayout numberBackground;
    /**
     * Seven ball slots, as in the generator row, so a row with a seventh number has a view for it.
     */
    public final TextView ball1,ball2,ball3,ball4,ball5,ball6,ball7;
    public final RelativeLayout numberRow;


    /**
     * Each findViewById result depends on the inflated layout containing that id; a missing id
     * leaves the field null.
     */
    public SavedNumberViewHolder(SavedNumberAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;

        numberRow = view.findViewById(R.id.saved_number_item_rl);
        numberBackground = view.findViewById(R.id.lotto_number_fl);
        ball1 = view.findViewById(R.id.saved_number_ball_1_tv);
        ball2 = view.findViewById(R.id.saved_number_ball_2_tv);
        ball3 = view.findViewById(R.id.saved_number_ball_3_tv);
        ball4 = view.findViewById(R.id.saved_number_ball_4_tv);
        ball5 = view.findViewById(R.id.saved_number_ball_5_tv);
        ball6 = view.findViewById(R.id.saved_number_ball_6_tv);
        ball7 = view.findViewById(R.id.saved_number_ball_7_tv);
        lottoName = view.findViewById(R.id.lotto_name_tv);
        saveTime = view.findViewById(R.id.save_time_tv);
        staticSaveTime = view.findViewById(R.id.static_save_time_tv);
        deleteButton = view.findViewById(R.id.delete_bt);
        copyButton = view.findViewById(R.id.copy_bt);
    }
}
