/*
 * Handles clicks on the slot machine screen's buttons, chosen by the action code fixed at
 * construction. Action 0 closes the screen. Action 1 uploads the current draw through
 * LottoNumberUploader, but only when a Firebase user is signed in. Any other action draws: it
 * locks the controls, builds the activity's resultNumbers string for the selected lottery and
 * splits it into resultNumberTokens. It then starts each reel flipping and posts one
 * SlotReelRunnable per reel on the activity's handler to stop that reel later. The string, the
 * tokens and the flippers are shared state that SlotReelRunnable reads when it fires.
 */
package app.lottery;

import android.content.res.ColorStateList;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.firestore.LottoNumberUploader;
import com.google.firebase.auth.FirebaseAuth;
import com.bridemex.lottonumbergenerator.R;
import com.bridemex.lottonumbergenerator.SlotMachineActivity;

import java.util.Collections;
import java.util.Random;
import java.util.TreeSet;

/**
 * Buttons of the slot machine screen: 0 closes the screen, 1 saves the drawn numbers, any other action draws.
 */
public final class SlotMachineClickListener implements View.OnClickListener{

    public final SlotMachineActivity activity ;
    public final int action ;

    public SlotMachineClickListener(SlotMachineActivity activity,int action){
        this.activity = activity ;
        this.action = action ;
    }

    @Override
    public final void onClick(View view) {
        switch (action){
            case 0 :
                activity.finish();
                break ;

            case 1 :
                // Saving needs a signed-in user. Without one, only a network message is shown and
                // nothing is uploaded.
                if (FirebaseAuth.getInstance().getCurrentUser() != null) {
                    LottoNumberUploader.upload(activity,activity.lottoName,activity.resultNumbers,"slot",new LottoCallback(this,4));
                    // The confirmation toast and the disabled save button follow the upload call
                    // at once, before the upload has finished.
                    Toast.makeText(activity, activity.getString(R.string.slot_save_complete_comment), Toast.LENGTH_SHORT).show();
                    activity.disableButton(activity.saveButton);
                } else {
                    Toast.makeText(activity, activity.getString(R.string.network_check_message), Toast.LENGTH_LONG).show();
                }
                break ;

            default :
                // Hides any money animation left from the previous draw. Resetting
                // animationStarted means these checks run once per shown animation.
                if (activity.animationStarted) {
                    activity.animationStarted = false ;
                    if (activity.moneyGif1.getVisibility() == View.VISIBLE) {
                        activity.moneyGif1.setVisibility(View.GONE);
                    }
                    if (activity.moneyGif2.getVisibility() == View.VISIBLE) {
                        activity.moneyGif2.setVisibility(View.GONE);
                    }
                    if (activity.moneyGif2.getVisibility() == View.VISIBLE) {
                        activity.moneyGif2.setVisibility(View.GONE);
                    }
                    if (activity.moneyGif3.getVisibility() == View.VISIBLE) {
                        activity.moneyGif3.setVisibility(View.GONE);
                    }
                    if (activity.moneyGif4.getVisibility() == View.VISIBLE) {
                        activity.moneyGif4.setVisibility(View.GONE);
                    }
                    if (activity.moneyGif5.getVisibility() == View.VISIBLE) {
                        activity.moneyGif5.setVisibility(View.GONE);
                    }
                }
                // The draw button and the spinner stay disabled while the reels spin. This keeps
                // lottoName from changing while the reel runnables still read it.
                activity.drawButton.setBackgroundTintList(ColorStateList.valueOf(activity.getColor(R.color.disable_2_grey)));
                activity.drawButton.setTextColor(activity.getColor(R.color.disable_2_grey));
                activity.drawButton.setEnabled(false);

                activity.kindSpinner.setEnabled(false);
                activity.disableButton(activity.saveButton);

                // draw the numbers of the selected lottery as a space separated string
                switch (activity.lottoName) {
                    // Six distinct numbers from 1 to 45. TreeSet drops duplicates, so the loop
                    // runs until six distinct values exist, and it iterates in ascending order.
                    // For example "3 11 19 27 38 44" is built, and trim removes the trailing
                    // space.
                    case "KoreanLotto" -> {
                        activity.resultNumbers = "";
                        final TreeSet<Integer> lottos = new TreeSet<>();
                        while (lottos.size() < 6) {
                            lottos.add(new Random().nextInt(45) + 1);
                        }
                        for (Integer element : lottos) {
                            activity.resultNumbers += element + " ";
                        }
                        activity.resultNumbers = activity.resultNumbers.trim();
                        Log.e("\ub85c\ub610\uc885\ub958 =>", activity.lottoName);
                        Log.e("\ucd94\ucca8\ubc88\ud638 =>", activity.resultNumbers);
                    }
                    // Five distinct main numbers from 1 to 69 in ascending order, then one extra
                    // number from 1 to 26. The extra number is appended without a trailing space
                    // and may equal a main number, giving six tokens such as "5 12 33 41 60 7".
                    case "Powerball" -> {
                        activity.resultNumbers = "";
                        final TreeSet<Integer> lottos = new TreeSet<>();
                        while (lottos.size() < 5) {
                            lottos.add(new Random().nextInt(69) + 1);
                        }
                        for (Integer element : lottos) {
                            activity.resultNumbers += element + " ";
                        }
                        activity.resultNumbers = activity.resultNumbers + (new Random().nextInt(26) + 1);
                        Log.e("\ub85c\ub610\uc885\ub958 =>", activity.lottoName);
                        Log.e("\ucd94\ucca8\ubc88\ud638 =>", activity.resultNumbers);
                    }
                    // Five distinct numbers from 1 to 50, then two distinct numbers from 1 to 12.
                    // Each group is sorted separately, giving seven tokens such as "4 9 23 31 48 2
                    // 11".
                    case "EuroMillions" -> {
                        activity.resultNumbers = "";
                        final TreeSet<Integer> lottos = new TreeSet<>();
                        while (lottos.size() < 5) {
                            lottos.add(new Random().nextInt(50) + 1);
                        }
                        for (Integer element : lottos) {
                            activity.resultNumbers += element + " ";
                        }
                        final TreeSet<Integer> lottoNumbers = new TreeSet<>();
                        while (lottoNumbers.size() < 2) {
                            lottoNumbers.add(new Random().nextInt(12) + 1);
                        }
                        for (Integer element : lottoNumbers) {
                            activity.resultNumbers += element + " ";
                        }
                        activity.resultNumbers = activity.resultNumbers.trim();
                        Log.e("\ub85c\ub610\uc885\ub958 =>", activity.lottoName);
                        Log.e("\ucd94\ucca8\ubc88\ud638 =>", activity.resultNumbers);
                    }
                    // Five distinct numbers from 1 to 70, then one extra number from 1 to 25 with
                    // no trailing space, giving six tokens.
                    case "MegaMillions" -> {
                        activity.resultNumbers = "";
                        final TreeSet<Integer> lottos = new TreeSet<>();
                        while (lottos.size() < 5) {
                            lottos.add(new Random().nextInt(70) + 1);
                        }
                        for (Integer element : lottos) {
                            activity.resultNumbers += element + " ";
                        }
                        activity.resultNumbers = activity.resultNumbers + (new Random().nextInt(25) + 1);
                        Log.e("\ub85c\ub610\uc885\ub958 =>", activity.lottoName);
                        Log.e("\ucd94\ucca8\ubc88\ud638 =>", activity.resultNumbers);
                    }
                    // Only the four names above are handled. For any other name, "".split(" ")
                    // yields one empty token and Integer.parseInt below throws
                    // NumberFormatException.
                    default -> activity.resultNumbers = "";
                }

                activity.resultNumberTokens = null;
                // Tokens 0 to 5 (0 to 6 for EuroMillions) are read here and again in
                // SlotReelRunnable, so every handled lottery yields at least six tokens.
                activity.resultNumberTokens = activity.resultNumbers.split(" ");
                Log.e("\uc2ac\ub86f \ubc88\ud638", activity.resultNumbers);
                // Shuffling puts the first five delays in a random order, so the first five reels
                // stop in a random order. prizeAmounts must hold at least five Long values, which
                // are cast and used as delays in milliseconds.
                Collections.shuffle(activity.prizeAmounts);
                int index1 = Integer.parseInt(activity.resultNumberTokens[0]);
                // The child index is the number minus one, so a drawn 27 starts the reel on child
                // 26.
                activity.flipper1.setDisplayedChild((index1-1));
                activity.flipper1.startFlipping();
                // Each reel's stop is posted on the activity's handler; this one uses the first
                // shuffled delay.
                activity.handler.postDelayed(new SlotReelRunnable(this,0),(Long) activity.prizeAmounts.get(0));// FirstNumber
                int index2 = Integer.parseInt(activity.resultNumberTokens[1]);
                activity.flipper2.setDisplayedChild((index2-1));
                activity.flipper2.startFlipping();
                activity.handler.postDelayed(new SlotReelRunnable(this,1),(Long) activity.prizeAmounts.get(1));// FirstNumber
                int index3 = Integer.parseInt(activity.resultNumberTokens[2]);
                activity.flipper3.setDisplayedChild((index3-1));
                activity.flipper3.startFlipping();
                activity.handler.postDelayed(new SlotReelRunnable(this,2),(Long) activity.prizeAmounts.get(2));// FirstNumber
                int index4 = Integer.parseInt(activity.resultNumberTokens[3]);
                activity.flipper4.setDisplayedChild((index4-1));
                activity.flipper4.startFlipping();
                activity.handler.postDelayed(new SlotReelRunnable(this,3),(Long) activity.prizeAmounts.get(3));// FirstNumber
                int index5 = Integer.parseInt(activity.resultNumberTokens[4]);
                activity.flipper5.setDisplayedChild((index5-1));
                activity.flipper5.startFlipping();
                activity.handler.postDelayed(new SlotReelRunnable(this,4),(Long) activity.prizeAmounts.get(4));// FirstNumber
                int index6 = Integer.parseInt(activity.resultNumberTokens[5]);
                activity.flipper6.setDisplayedChild(index6-1);
                activity.flipper6.startFlipping();
                // The sixth reel always stops after a fixed 3500 ms. For Powerball and
                // MegaMillions it shows the extra number, and for EuroMillions the first of the
                // two extra numbers.
                activity.handler.postDelayed(new SlotReelRunnable(this,5),3500L);// Second Number

                // EuroMillions has a seventh reel
                if (activity.lottoName.equals("EuroMillions")) {
                    int index7 = Integer.parseInt(activity.resultNumberTokens[6]);
                    activity.flipper7.setDisplayedChild(index7-1);
                    activity.flipper7.startFlipping();
                    activity.handler.postDelayed(new SlotReelRunnable(this,6),3900L);// Second Number
                }
                break ;
        }
    }
}
