/*
 * Handles clicks on the lottery machine screen. Action 0 closes the activity. Any other action
 * stops a running draw animation, builds random number lines for the selected lottery type and
 * hands them to the RecyclerView adapter. It then disables the draw button. It reads resultText
 * and selectedIndex, which SpinnerSelectListener sets, and writes drawnNumbers and isDrawing on
 * the shared activity. Each line's main numbers are collected in a TreeSet, so they are distinct
 * and come out in ascending order.
 */
package app.lottery;

import android.content.res.ColorStateList;
import android.util.Log;
import android.view.View;

import app.lottery2.LotteryMachineAdapter;

import com.bumptech.glide.Glide;

import com.bridemex.lottonumbergenerator.LotteryMachineActivity;
import com.bridemex.lottonumbergenerator.R;

import java.util.ArrayList;
import java.util.Random;
import java.util.TreeSet;

public final class LotteryClickListener implements View.OnClickListener {

    /**
     * 0 means close the screen, and every other value means draw.
     */
    public final int action;
    public final LotteryMachineActivity activity;

    public LotteryClickListener(LotteryMachineActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch(action) {
            case 0:
                activity.finish();
                break;
            default:
                // Stopping a running draw pauses Glide's requests and hides whichever of the three
                // money GIFs is visible.
                if (activity.isDrawing) {
                    //뽑기중이면 중단하고 모든 화면초기화
                    activity.isDrawing = false;
                    Glide.with(activity).pauseRequests();
                    if (activity.moneyGif1.getVisibility() == View.VISIBLE)
                        activity.moneyGif1.setVisibility(View.GONE);
                    if (activity.moneyGif2.getVisibility() == View.VISIBLE)
                        activity.moneyGif2.setVisibility(View.GONE);
                    if (activity.moneyGif3.getVisibility() == View.VISIBLE)
                        activity.moneyGif3.setVisibility(View.GONE);
                }
                if (activity.ballNumbersRecyclerView.getVisibility() == View.GONE)
                    activity.ballNumbersRecyclerView.setVisibility(View.VISIBLE);

                activity.ballNumbersRecyclerView.setBackground(activity.getDrawable(R.drawable.lottery_machine_left_round));

                // A new list is created on each click, so earlier results are replaced rather than
                // appended to.
                activity. drawnNumbers = new ArrayList<String>();
                // selectedIndex is the count picked in the count spinner, and one line is produced
                // per pass. A count of 0 leaves the list empty.
                for (int i = 0; i < activity.selectedIndex; i++) {
                    // resultText is a code taken from kindCodes. A null value here would throw
                    // NullPointerException, because this is a String switch.
                    switch (activity.resultText) {
                        case "Powerball":
                            String 파워볼 = "";
                            TreeSet<Integer> 파워볼인풋1 = new TreeSet<>();
                            // The loop draws until five distinct values exist. Duplicates are
                            // absorbed by the set, so it can take more than five iterations.
                            while (true) {
                                // nextInt(69) + 1 yields a value from 1 to 69 inclusive.
                                int index = new Random().nextInt(69) + 1;
                                파워볼인풋1.add(index);
                                if (파워볼인풋1.size() >= 5) {
                                    break;
                                }
                            }
                            // TreeSet iterates in ascending order. For example, {7, 12, 33, 41,
                            // 60} becomes "7 12 33 41 60 " with a trailing space.
                            for (Integer number : 파워볼인풋1) {
                                파워볼 = 파워볼 + number + " ";
                            }
                            // The extra number, 1 to 26, is drawn separately, so it may equal a
                            // main number. It lands after the trailing space, for example "7 12 33
                            // 41 60 9".
                            파워볼 += (new Random().nextInt(26) + 1);

                            Log.e("로또종류 =>", activity.resultText);
                            Log.e("추첨번호 =>", 파워볼);
                            activity.drawnNumbers.add(파워볼);
                            break;
                        case "MegaMillions":
                            String 메가밀리언 = "";
                            TreeSet<Integer> 메가밀리언인풋 = new TreeSet<Integer>();
                            while (true) {
                                // Main numbers range from 1 to 70, and the extra number appended
                                // on the line below ranges from 1 to 25.
                                int index = new Random().nextInt(70) + 1;
                                메가밀리언인풋.add(index);
                                if (메가밀리언인풋.size() >= 5) {
                                    break;
                                }
                            }
                            for (Integer number : 메가밀리언인풋) {
                                메가밀리언 = 메가밀리언 + number + " ";
                            }
                            메가밀리언 += (new Random().nextInt(25) + 1);
                            Log.e("로또종류 =>", activity.resultText);
                            Log.e("추첨번호 =>", 메가밀리언);
                            activity.drawnNumbers.add(메가밀리언);

                            break;
                        case "EuroMillions":
                            String 유로밀리언 = "";
                            TreeSet<Integer> 유로밀리언인풋1 = new TreeSet<Integer>();
                            while (true) {
                                // Five distinct main numbers come from 1 to 50. The two extra
                                // numbers use their own set, so they may repeat a main value.
                                int index = new Random().nextInt(50) + 1;
                                유로밀리언인풋1.add(index);
                                if (유로밀리언인풋1.size() >= 5) {
                                    break;
                                }
                            }
                            for (Integer number : 유로밀리언인풋1) {
                                유로밀리언 = 유로밀리언 + number + " ";
                            }

                            TreeSet<Integer> 유로밀리언인풋2 = new TreeSet<Integer>();
                            while (true) {
                                // This gives two distinct values from 1 to 12, appended in
                                // ascending order after the main numbers.
                                int index = new Random().nextInt(12) + 1;
                                유로밀리언인풋2.add(index);
                                if (유로밀리언인풋2.size() >= 2) {
                                    break;
                                }
                            }
                            for (Integer number : 유로밀리언인풋2) {
                                유로밀리언 = 유로밀리언 + number + " ";
                            }
                            // trim drops the trailing space left after the last extra number. For
                            // example, "3 9 21 40 48 2 11 " becomes "3 9 21 40 48 2 11".
                            유로밀리언 = 유로밀리언.trim();
                            Log.e("로또종류 =>", activity.resultText);
                            Log.e("추첨번호 =>", 유로밀리언);
                            activity.drawnNumbers.add(유로밀리언);
                            break;
                        case "KoreanLotto":
                            String 로또6 = "";
                            TreeSet<Integer> 로또6인풋 = new TreeSet<Integer>();
                            while (true) {
                                // This type draws six distinct numbers from 1 to 45 and no extra
                                // number.
                                int index = new Random().nextInt(45) + 1;
                                로또6인풋.add(index);
                                if (로또6인풋.size() >= 6) {
                                    break;
                                }
                            }
                            for (Integer number : 로또6인풋) {
                                로또6 = 로또6 + number + " ";
                            }
                            로또6 = 로또6.trim();
                            Log.e("로또종류 =>", activity.resultText);
                            Log.e("추첨번호 =>", 로또6);
                            activity.drawnNumbers.add(로또6);
                            break;
                        default:
                            //알 수 없는 종류면 빈 문자열을 추가
                            activity.drawnNumbers.add("");
                            break;
                    }
                }
                // The adapter receives the new list and lottery name before it is attached and
                // notified, so the redrawn rows read the fresh data.
                final LotteryMachineAdapter lotteryController = activity.lotteryController;
                lotteryController.numbers = activity.drawnNumbers;
                lotteryController.lottoName = activity.resultText;
                activity.ballNumbersRecyclerView.setAdapter(lotteryController);
                activity.lotteryController.notifyDataSetChanged();
                // The RecyclerView's layout animation replays on the next layout pass.
                activity.ballNumbersRecyclerView.scheduleLayoutAnimation();

                // The draw button is greyed out and disabled. This listener never re-enables it.
                activity.drawButton.setBackgroundTintList(ColorStateList.valueOf(activity.getColor(R.color.disable_2_grey)));
                activity.drawButton.setTextColor(activity.getColor(R.color.disable_2_grey));
                activity.drawButton.setEnabled(false);

                break;
        }
    }
}
