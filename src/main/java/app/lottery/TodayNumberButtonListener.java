/*
 * Handles clicks for the buttons of TodayNumberActivity, picking one of nine branches by the index
 * fixed at construction. Draw branches (3 to 6) get a number string from
 * TodayNumberActivity.generateNumbers and record it, with the draw time and date, in
 * MyApplication.preferences. They then fill each ball view with a token and a color. Save branches
 * (0, 1, 7 and default) need a signed-in Firebase user, read back the string stored under the
 * matching key, hand it to LottoNumberUploader and set an isSave flag. The keys the save branches
 * read are the ones the draw branches write, and index 2 just closes the activity.
 */
package app.lottery;

import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;
import com.bridemex.lottonumbergenerator.MyApplication;
import com.bridemex.lottonumbergenerator.R;
import com.bridemex.lottonumbergenerator.TodayNumberActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.firestore.LottoNumberUploader;

/**
 * Keeps no state beyond the fixed index and activity, and every effect lands on the activity's
 * public fields or the shared preferences. So several listeners can share one activity, and each
 * click sees what earlier clicks wrote.
 */
public final class TodayNumberButtonListener implements View.OnClickListener {
    // Selects which button action this listener performs
    public final int index;
    /**
     * Owning screen; this listener reads and writes its views, prefsEditor, drawnNumbers and
     * drawnNumberTokens directly, so those views and fields must exist before any click arrives.
     */
    public final TodayNumberActivity activity;

    /**
     * Dispatches on index, and every branch ends in break, so one click performs exactly one
     * action; Android delivers onClick on the main thread, where all these view updates happen.
     */
    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                // A null current user skips everything inside and only shows the
                // network_check_message toast, so nothing is marked, read, uploaded or flagged.
                if (FirebaseAuth.getInstance().getCurrentUser() != null) {
                    // The button is marked before the stored number is checked, so it shows as
                    // saved even when the empty-number toast follows.
                    activity.markSaved(activity.megaSaveButton);

                    // "megaNumber" is the key case 5 writes after a MegaMillions draw; the empty
                    // default here means no draw has been stored under it yet.
                    String saveNumber = MyApplication.preferences.getString("megaNumber", "");
                    if (saveNumber.equals("")) {
                        Toast.makeText(activity, "Error : No Number", Toast.LENGTH_SHORT).show();
                    } else {
                        // The stored space-separated string goes out with the game name and the
                        // "today" label; the LottoCallback gets this listener and 5, the same
                        // value as the MegaMillions draw case.
                        LottoNumberUploader.upload(activity, "MegaMillions", saveNumber, "today", new LottoCallback(this, 5));
                        // This toast and the isSaveMega flag below follow as soon as upload
                        // returns, not from the callback, so they happen whatever the upload's
                        // outcome turns out to be.
                        Toast.makeText(activity, activity.getString(R.string.today_number_save), Toast.LENGTH_SHORT).show();
                        // A fresh editor is taken because prefsEditor is an activity field that
                        // every branch replaces; apply() updates the in-memory preferences at once
                        // and writes to disk in the background.
                        activity.prefsEditor = MyApplication.preferences.edit();
                        activity.prefsEditor.putBoolean("isSaveMega", true);
                        activity.prefsEditor.apply();
                    }
                } else {
                    Toast.makeText(activity, activity.getString(R.string.network_check_message), Toast.LENGTH_LONG).show();
                }
                break;

            case 1:
                if (FirebaseAuth.getInstance().getCurrentUser() != null) {
                    activity.markSaved(activity.euroSaveButton);

                    // "euroNumber" is the key case 6 writes after a EuroMillions draw.
                    String saveNumber = MyApplication.preferences.getString("euroNumber", "");
                    if (saveNumber.equals("")) {
                        Toast.makeText(activity, "Error : No Number", Toast.LENGTH_SHORT).show();
                    } else {
                        // The LottoCallback gets 6, the same value as the EuroMillions draw case.
                        LottoNumberUploader.upload(activity, "EuroMillions", saveNumber, "today", new LottoCallback(this, 6));
                        Toast.makeText(activity, activity.getString(R.string.today_number_save), Toast.LENGTH_SHORT).show();
                        activity.prefsEditor = MyApplication.preferences.edit();
                        // Flag marking that today's EuroMillions number was sent for saving; it is
                        // set even though the upload result is not yet known.
                        activity.prefsEditor.putBoolean("isSaveEuro", true);
                        activity.prefsEditor.apply();
                    }
                } else {
                    Toast.makeText(activity, activity.getString(R.string.network_check_message), Toast.LENGTH_LONG).show();
                }
                break;

            case 2:
                // Index 2 only closes the screen and touches no preferences.
                activity.finish();
                break;

            case 3:
                // Swapping these two layouts reveals the ball row and time label that the rest of
                // this branch fills in.
                activity.koreanBeforeLayout.setVisibility(View.GONE);
                activity.koreanOpenLayout.setVisibility(View.VISIBLE);

                // All four string puts in this branch go through this one editor and are written
                // together by the single apply further down.
                activity.prefsEditor = MyApplication.preferences.edit();

                // time_format is read from resources, and SimpleDateFormat built without a locale
                // uses the device's default locale, so the shown text varies by device setting.
                String openJapanKoreanTime = new SimpleDateFormat(activity.getString(R.string.time_format)).format(Calendar.getInstance().getTime()); // 현재 시간 String으로 표시
                activity.koreanLotteryTime.setText(openJapanKoreanTime);
                activity.prefsEditor.putString("koreanLottoOpenTime", openJapanKoreanTime);

                // Pattern "yyyy-M-d" leaves month and day unpadded, so single-digit values stay
                // one character; this date string is stored apart from the display time.
                String openJapanKoreanDate = new SimpleDateFormat("yyyy-M-d").format(Calendar.getInstance().getTime()); // 현재 시간 String으로 표시
                activity.prefsEditor.putString("koreanLottoOpenDate", openJapanKoreanDate);

                // generateNumbers returns one space-separated string; the code below reads tokens
                // 0 to 5, so a string with fewer than six parts would throw
                // ArrayIndexOutOfBoundsException.
                activity.drawnNumbers = TodayNumberActivity.generateNumbers(activity, "KoreanLotto");
                // drawnNumbers and drawnNumberTokens are activity fields, so each draw overwrites
                // the tokens of the previous one.
                activity.drawnNumberTokens = activity.drawnNumbers.split(" ");
                // Logged at error level under a fixed tag, so each new draw shows in logcat even
                // when lower levels are filtered out.
                Log.e("새 로또번호 추첨", activity.drawnNumbers);
                // Stored under "koreanLottoNumber", the key case 7 reads when saving.
                activity.prefsEditor.putString("koreanLottoNumber", activity.drawnNumbers);
                // After the edits are applied, each Korean ball takes its color from its own value
                // via colorForNumber; the other draws use fixed named colors. Every cast below requires
                // the ball's background to be a GradientDrawable, otherwise it throws
                // ClassCastException.
                activity.prefsEditor.apply();

                ((GradientDrawable) activity.koreanBall1.getBackground()).setColor(activity.ballColors.colorForNumber(Integer.parseInt(activity.drawnNumberTokens[0])));
                // The color set just above comes from Integer.parseInt of the token: for a draw
                // string "3 11 19 27 38 45", token 0 is "3" and colorForNumber receives 3, while a
                // non-numeric token would throw NumberFormatException.
                activity.koreanBall1.setTextColor(activity.getColor(R.color.white));
                // The text is the raw token, so the ball shows exactly the digits generateNumbers
                // produced.
                activity.koreanBall1.setText(activity.drawnNumberTokens[0]);

                ((GradientDrawable) activity.koreanBall2.getBackground()).setColor(activity.ballColors.colorForNumber(Integer.parseInt(activity.drawnNumberTokens[1])));
                activity.koreanBall2.setTextColor(activity.getColor(R.color.white));
                activity.koreanBall2.setText(activity.drawnNumberTokens[1]);

                ((GradientDrawable) activity.koreanBall3.getBackground()).setColor(activity.ballColors.colorForNumber(Integer.parseInt(activity.drawnNumberTokens[2])));
                activity.koreanBall3.setTextColor(activity.getColor(R.color.white));
                activity.koreanBall3.setText(activity.drawnNumberTokens[2]);

                ((GradientDrawable) activity.koreanBall4.getBackground()).setColor(activity.ballColors.colorForNumber(Integer.parseInt(activity.drawnNumberTokens[3])));
                activity.koreanBall4.setTextColor(activity.getColor(R.color.white));
                activity.koreanBall4.setText(activity.drawnNumberTokens[3]);

                ((GradientDrawable) activity.koreanBall5.getBackground()).setColor(activity.ballColors.colorForNumber(Integer.parseInt(activity.drawnNumberTokens[4])));
                activity.koreanBall5.setTextColor(activity.getColor(R.color.white));
                activity.koreanBall5.setText(activity.drawnNumberTokens[4]);

                ((GradientDrawable) activity.koreanBall6.getBackground()).setColor(activity.ballColors.colorForNumber(Integer.parseInt(activity.drawnNumberTokens[5])));
                activity.koreanBall6.setTextColor(activity.getColor(R.color.white));
                activity.koreanBall6.setText(activity.drawnNumberTokens[5]);
                break;

            case 4:
                // Same layout swap as the Korean branch, here for the Powerball row.
                activity.powerballBeforeLayout.setVisibility(View.GONE);
                activity.powerballOpenLayout.setVisibility(View.VISIBLE);

                activity.prefsEditor = MyApplication.preferences.edit();

                String openPowerballTime = new SimpleDateFormat(activity.getString(R.string.time_format)).format(Calendar.getInstance().getTime()); // 현재 시간 String으로 표시
                activity.powerballTime.setText(openPowerballTime);
                // The formatted time is both shown and stored, so the same text can be restored
                // from preferences later.
                activity.prefsEditor.putString("powerballOpenTime", openPowerballTime);

                String openPowerballDate = new SimpleDateFormat("yyyy-M-d").format(Calendar.getInstance().getTime()); // 현재 시간 String으로 표시
                activity.prefsEditor.putString("powerballOpenDate", openPowerballDate);

                // The Powerball string also needs at least six space-separated parts, since tokens
                // 0 to 5 are read below.
                activity.drawnNumbers = TodayNumberActivity.generateNumbers(activity, "Powerball");
                activity.drawnNumberTokens = activity.drawnNumbers.split(" ");
                Log.e("새 로또번호 추첨", activity.drawnNumbers);
                // Stored under "powerballNumber", the key the default branch reads when saving.
                activity.prefsEditor.putString("powerballNumber", activity.drawnNumbers);
                activity.prefsEditor.apply();

                ((GradientDrawable) activity.powerballBall1.getBackground()).setColor(activity.ballColors.colorForName("white"));
                // The first five Powerball balls are white with black text; only the sixth, below,
                // is red with white text.
                activity.powerballBall1.setTextColor(activity.getColor(R.color.black));
                activity.powerballBall1.setText(activity.drawnNumberTokens[0]);

                ((GradientDrawable) activity.powerballBall2.getBackground()).setColor(activity.ballColors.colorForName("white"));
                activity.powerballBall2.setTextColor(activity.getColor(R.color.black));
                activity.powerballBall2.setText(activity.drawnNumberTokens[1]);

                ((GradientDrawable) activity.powerballBall3.getBackground()).setColor(activity.ballColors.colorForName("white"));
                activity.powerballBall3.setTextColor(activity.getColor(R.color.black));
                activity.powerballBall3.setText(activity.drawnNumberTokens[2]);

                ((GradientDrawable) activity.powerballBall4.getBackground()).setColor(activity.ballColors.colorForName("white"));
                activity.powerballBall4.setTextColor(activity.getColor(R.color.black));
                activity.powerballBall4.setText(activity.drawnNumberTokens[3]);

                ((GradientDrawable) activity.powerballBall5.getBackground()).setColor(activity.ballColors.colorForName("white"));
                activity.powerballBall5.setTextColor(activity.getColor(R.color.black));
                activity.powerballBall5.setText(activity.drawnNumberTokens[4]);

                ((GradientDrawable) activity.powerballBall6.getBackground()).setColor(activity.ballColors.colorForName("red"));
                // Sixth ball: white text on the red background set just above.
                activity.powerballBall6.setTextColor(activity.getColor(R.color.white));
                activity.powerballBall6.setText(activity.drawnNumberTokens[5]);
                break;

            case 5:
                activity.megaBeforeLayout.setVisibility(View.GONE);
                // Opens the MegaMillions row the same way the other draw branches open theirs.
                activity.megaOpenLayout.setVisibility(View.VISIBLE);

                activity.prefsEditor = MyApplication.preferences.edit();

                String openMegaTime = new SimpleDateFormat(activity.getString(R.string.time_format)).format(Calendar.getInstance().getTime());
                activity.megaTime.setText(openMegaTime);
                activity.prefsEditor.putString("megaOpenTime", openMegaTime);

                String openMegaDate = new SimpleDateFormat("yyyy-M-d").format(Calendar.getInstance().getTime());
                activity.prefsEditor.putString("megaOpenDate", openMegaDate);

                // As with the other draws, tokens 0 to 5 are read below, so six space-separated
                // parts are required.
                activity.drawnNumbers = TodayNumberActivity.generateNumbers(activity, "MegaMillions");
                activity.drawnNumberTokens = activity.drawnNumbers.split(" ");
                Log.e("새 로또번호 추첨", activity.drawnNumbers);
                // Stored under "megaNumber", the key case 0 reads when saving.
                activity.prefsEditor.putString("megaNumber", activity.drawnNumbers);
                activity.prefsEditor.apply();

                ((GradientDrawable) activity.megaBall1.getBackground()).setColor(activity.ballColors.colorForName("white"));
                // Five white balls with black text, then a yellow sixth with white text.
                activity.megaBall1.setTextColor(activity.getColor(R.color.black));
                activity.megaBall1.setText(activity.drawnNumberTokens[0]);

                ((GradientDrawable) activity.megaBall2.getBackground()).setColor(activity.ballColors.colorForName("white"));
                activity.megaBall2.setTextColor(activity.getColor(R.color.black));
                activity.megaBall2.setText(activity.drawnNumberTokens[1]);

                ((GradientDrawable) activity.megaBall3.getBackground()).setColor(activity.ballColors.colorForName("white"));
                activity.megaBall3.setTextColor(activity.getColor(R.color.black));
                activity.megaBall3.setText(activity.drawnNumberTokens[2]);

                ((GradientDrawable) activity.megaBall4.getBackground()).setColor(activity.ballColors.colorForName("white"));
                activity.megaBall4.setTextColor(activity.getColor(R.color.black));
                activity.megaBall4.setText(activity.drawnNumberTokens[3]);

                ((GradientDrawable) activity.megaBall5.getBackground()).setColor(activity.ballColors.colorForName("white"));
                activity.megaBall5.setTextColor(activity.getColor(R.color.black));
                activity.megaBall5.setText(activity.drawnNumberTokens[4]);

                ((GradientDrawable) activity.megaBall6.getBackground()).setColor(activity.ballColors.colorForName("yellow"));
                // Sixth ball: white text on the yellow background set just above.
                activity.megaBall6.setTextColor(activity.getColor(R.color.white));
                activity.megaBall6.setText(activity.drawnNumberTokens[5]);
                break;

            case 6:

                // This branch fills seven balls, one more than any other draw branch.
                activity.euroBeforeLayout.setVisibility(View.GONE);
                activity.euroOpenLayout.setVisibility(View.VISIBLE);

                activity.prefsEditor = MyApplication.preferences.edit();

                String openEuroTime = new SimpleDateFormat(activity.getString(R.string.time_format)).format(Calendar.getInstance().getTime());
                activity.euroTime.setText(openEuroTime);
                activity.prefsEditor.putString("euroOpenTime", openEuroTime);

                String openEuroSaturdayDate = new SimpleDateFormat("yyyy-M-d").format(Calendar.getInstance().getTime());
                activity.prefsEditor.putString("euroOpenDate", openEuroSaturdayDate);

                // The EuroMillions string must split into at least seven tokens, since index 6 is
                // read for euroBall7.
                activity.drawnNumbers = TodayNumberActivity.generateNumbers(activity, "EuroMillions");
                activity.drawnNumberTokens = activity.drawnNumbers.split(" ");
                Log.e("새 로또번호 추첨", activity.drawnNumbers);
                // Stored under "euroNumber", the key case 1 reads when saving.
                activity.prefsEditor.putString("euroNumber", activity.drawnNumbers);
                activity.prefsEditor.apply();

                ((GradientDrawable) activity.euroBall1.getBackground()).setColor(activity.ballColors.colorForName("red"));
                // The first five EuroMillions balls are red and the last two yellow, all with
                // white text.
                activity.euroBall1.setTextColor(activity.getColor(R.color.white));
                activity.euroBall1.setText(activity.drawnNumberTokens[0]);

                ((GradientDrawable) activity.euroBall2.getBackground()).setColor(activity.ballColors.colorForName("red"));
                activity.euroBall2.setTextColor(activity.getColor(R.color.white));
                activity.euroBall2.setText(activity.drawnNumberTokens[1]);

                ((GradientDrawable) activity.euroBall3.getBackground()).setColor(activity.ballColors.colorForName("red"));
                activity.euroBall3.setTextColor(activity.getColor(R.color.white));
                activity.euroBall3.setText(activity.drawnNumberTokens[2]);

                ((GradientDrawable) activity.euroBall4.getBackground()).setColor(activity.ballColors.colorForName("red"));
                activity.euroBall4.setTextColor(activity.getColor(R.color.white));
                activity.euroBall4.setText(activity.drawnNumberTokens[3]);

                ((GradientDrawable) activity.euroBall5.getBackground()).setColor(activity.ballColors.colorForName("red"));
                activity.euroBall5.setTextColor(activity.getColor(R.color.white));
                activity.euroBall5.setText(activity.drawnNumberTokens[4]);

                ((GradientDrawable) activity.euroBall6.getBackground()).setColor(activity.ballColors.colorForName("yellow"));
                activity.euroBall6.setTextColor(activity.getColor(R.color.white));
                activity.euroBall6.setText(activity.drawnNumberTokens[5]);

                ((GradientDrawable) activity.euroBall7.getBackground()).setColor(activity.ballColors.colorForName("yellow"));
                // Seventh token, index 6; a six-part string would fail here after the first six
                // balls were already filled.
                activity.euroBall7.setTextColor(activity.getColor(R.color.white));
                activity.euroBall7.setText(activity.drawnNumberTokens[6]);
                break;

            case 7:
                // Index 7 saves the Korean draw with the same sign-in check as the other save
                // branches.
                if (FirebaseAuth.getInstance().getCurrentUser() != null) {
                    activity.markSaved(activity.koreanSaveButton);

                    // Reads the string case 3 stores after a Korean draw.
                    String saveNumber = MyApplication.preferences.getString("koreanLottoNumber", "");
                    if (saveNumber.equals("")) {
                        Toast.makeText(activity, "Error : No Number", Toast.LENGTH_SHORT).show();
                    } else {
                        // The LottoCallback gets 7, the same value as this branch's own index.
                        LottoNumberUploader.upload(activity, "KoreanLotto", saveNumber, "today", new LottoCallback(this, 7));
                        Toast.makeText(activity, activity.getString(R.string.today_number_save), Toast.LENGTH_SHORT).show();
                        activity.prefsEditor = MyApplication.preferences.edit();
                        // Flag marking that the Korean number was sent for saving, set before any
                        // upload result arrives.
                        activity.prefsEditor.putBoolean("isSaveKoreanLotto", true);
                        activity.prefsEditor.apply();
                    }
                } else {
                    Toast.makeText(activity, activity.getString(R.string.network_check_message), Toast.LENGTH_LONG).show();
                }
                break;

            // Every index outside 0 to 7, not just one value, lands here and saves the Powerball
            // number; its callback is given 8.
            default:

                if (FirebaseAuth.getInstance().getCurrentUser() != null) {
                    activity.markSaved(activity.powerballSaveButton);

                    // Reads the string case 4 stores after a Powerball draw.
                    String saveNumber = MyApplication.preferences.getString("powerballNumber", "");
                    if (saveNumber.equals("")) {
                        Toast.makeText(activity, "Error : No Number", Toast.LENGTH_SHORT).show();
                    } else {
                        LottoNumberUploader.upload(activity, "Powerball", saveNumber, "today", new LottoCallback(this, 8));
                        Toast.makeText(activity, activity.getString(R.string.today_number_save), Toast.LENGTH_SHORT).show();
                        activity.prefsEditor = MyApplication.preferences.edit();
                        activity.prefsEditor.putBoolean("isSavePowerball", true);
                        activity.prefsEditor.apply();
                    }
                } else {
                    Toast.makeText(activity, activity.getString(R.string.network_check_message), Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    /**
     * The index is stored without a range check, so any value other than 0 to 7 selects the
     * default Powerball save.
     */
    public TodayNumberButtonListener(TodayNumberActivity todayNumberActivity, int i) {
        index = i;
        activity = todayNumberActivity;
    }
}
