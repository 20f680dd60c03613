package app.lottery;

import android.content.res.ColorStateList;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bridemex.lottonumbergenerator.LotteryMachineActivity;
import com.bridemex.lottonumbergenerator.R;

import app.firestore.LottoNumberUploader;

/**
 * The app's callback object. Kind 1 is the lottery machine's saver; kinds 3 to 8 are the success
 * callbacks of the delete (3), the slot machine upload (4) and the today's number uploads (5-8).
 */
public final class LottoCallback {

    public final Object owner;
    public final int kind;

    public LottoCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * Lottery machine rows: code 1 saves the row, code 2 is the end of the row's ball animation.
     */
    public final void onRowAction(int code, String numbers, String lottoName) {
        LotteryMachineActivity activity = (LotteryMachineActivity) owner;
        switch (code) {
            case 1:
                LottoNumberUploader.upload(activity, lottoName, numbers, "lottery", this);
                break;
            default:
                // 추첨 끝: the draw button comes back in its normal colours
                activity.drawButton.setBackgroundTintList(ColorStateList.valueOf(activity.getColor(R.color.slot_red)));
                activity.drawButton.setTextColor(activity.getColor(R.color.white));
                activity.drawButton.setEnabled(true);
                // Every row ends its animation; the money GIFs start with the first one.
                if (!activity.isDrawing) {
                    activity.isDrawing = true;
                    showMoneyGif(activity, activity.moneyGif1);
                    showMoneyGif(activity, activity.moneyGif2);
                    showMoneyGif(activity, activity.moneyGif3);
                }
                break;
        }
    }

    public static void showMoneyGif(LotteryMachineActivity activity, ImageView gif) {
        gif.setVisibility(View.VISIBLE);
        Glide.with(activity).asGif().load(R.raw.big_slot_money).into(gif);
    }

    /**
     * Success of a Firestore task started with this callback.
     */
    public final void onTaskSuccess(int index, Object result) {
        switch (kind) {
            case 3:
                Log.e("번호 삭제 완료", String.valueOf(index));
                break;
            case 4:
                Log.e("슬롯 번호 저장 완료", String.valueOf(result));
                break;
            case 5:
            case 6:
            case 7:
            case 8:
                Log.e("오늘의 번호 저장 완료", kind + " " + result);
                break;
            default:
                Log.e("추첨 번호 저장 완료", String.valueOf(result));
                break;
        }
    }
}
