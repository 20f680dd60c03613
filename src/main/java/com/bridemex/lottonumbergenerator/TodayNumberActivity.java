/*
 * Builds a screen of four lottery cards (the korean, powerball, mega and euro field groups) and
 * uses values in MyApplication.preferences to decide whether each card shows its collapsed
 * "before" layout or its "open" layout with a stored time, stored numbers and a save button.
 * onCreate binds every view and gives each button a TodayNumberButtonListener that differs only by
 * an integer code. If the app-wide flag allows it, onCreate loads a banner ad, then runs the same
 * date check once per card. A card opens only when its stored open date is non-empty and none of
 * its year, month or day parts is smaller than today's. An earlier stored date instead clears that
 * card's saved flag in preferences. The static generateNumbers builds space-separated number
 * strings, and markSaved and markUnsaved switch a save button between its two looks.
 */
package com.bridemex.lottonumbergenerator;

import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import base.ActivityHolder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Random;
import java.util.TreeSet;

import app.palette.BallColorPalette;

import app.lottery.AdEventLogger;
import app.lottery.AdInitListener;
import app.lottery.TodayNumberButtonListener;

/**
 * Keeps every view of the screen in a public field. The four date strings stay null unless their
 * preference holds a non-empty value when onCreate runs, and prefsEditor is replaced each time a
 * saved flag is cleared.
 */
public class TodayNumberActivity extends ActivityHolder {

    // Back title
    public Button titleBackButton;

    // Ad
    public AdView bottomBannerAdView;

    // 로또 갱신 날짜
    public String koreanLottoOpenDate = null;
    /**
     * Like koreanLottoOpenDate, this field and the next two are assigned only inside the matching
     * non-empty branch of onCreate; otherwise they stay null.
     */
    public String powerballOpenDate = null;
    public String megaOpenDate = null;
    public String euroOpenDate = null;

    /**
     * Set in onCreate to the current local date in the pattern "yyyy-M-d", which has no zero
     * padding, so month 3 and day 7 come out as "3" and "7". Only its three dash-separated parts
     * are used, each parsed with Integer.parseInt, so padding never affects a comparison.
     */
    public String todayDate = "";
    public String drawnNumbers = "";

    // Layout
    public RelativeLayout koreanOpenLayout;
    public RelativeLayout koreanBeforeLayout;

    public RelativeLayout powerballOpenLayout;
    public RelativeLayout powerballBeforeLayout;

    public RelativeLayout megaOpenLayout;
    public RelativeLayout megaBeforeLayout;

    public RelativeLayout euroOpenLayout;
    public RelativeLayout euroBeforeLayout;

    // Button
    public Button koreanOpenButton;
    public Button powerballOpenButton;
    public Button megaOpenButton;
    public Button euroOpenButton;


    public Button koreanSaveButton;
    public Button powerballSaveButton;
    public Button megaSaveButton;
    public Button euroSaveButton;

    // Text View
    public TextView koreanLotteryTime;
    public TextView powerballTime;
    public TextView megaTime;
    public TextView euroTime;

    // TextView Korean Lottery
    public TextView koreanBall1;
    public TextView koreanBall2;
    public TextView koreanBall3;
    public TextView koreanBall4;
    public TextView koreanBall5;
    public TextView koreanBall6;

    // TextView Powerball
    public TextView powerballBall1;
    public TextView powerballBall2;
    public TextView powerballBall3;
    public TextView powerballBall4;
    public TextView powerballBall5;
    public TextView powerballBall6;

    // TextView Mega
    public TextView megaBall1;
    public TextView megaBall2;
    public TextView megaBall3;
    public TextView megaBall4;
    public TextView megaBall5;
    public TextView megaBall6;

    // TextView Euro
    public TextView euroBall1;
    public TextView euroBall2;
    public TextView euroBall3;
    public TextView euroBall4;
    public TextView euroBall5;
    public TextView euroBall6;
    public TextView euroBall7;




    /**
     * A shared editor reference, taken fresh from edit() each time a saved flag is reset. Each use
     * ends with apply(), which updates the in-memory preferences at once and writes to storage in
     * the background.
     */
    public SharedPreferences.Editor prefsEditor;

    public String[] drawnNumberTokens;

    // Ball Colors
    public BallColorPalette ballColors;

    /**
     * Binds all views first, because the later steps (listeners, ad load, card setup) dereference
     * these fields and would throw NullPointerException on an unbound one. After that come the ad
     * and the four per-card date blocks, and last the save listeners. Each card block reads and
     * writes only its own keys, so one card's state never changes another card.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before any findViewById call; otherwise every lookup
        // returns null.
        setContentView(R.layout.activity_today_number);

        // Ball colors
        ballColors = new BallColorPalette();

        // Title back click
        titleBackButton = findViewById(R.id.today_number_title_back_bt);
        //Ad
        bottomBannerAdView = findViewById(R.id.today_number_bottom_banner_ad_view);

        // Layout
        koreanOpenLayout = findViewById(R.id.today_number_korean_lottery_open_rl);
        koreanBeforeLayout = findViewById(R.id.today_number_korean_lottery_before_rl);

        powerballOpenLayout = findViewById(R.id.today_number_powerball_open_rl);
        powerballBeforeLayout = findViewById(R.id.today_number_powerball_before_rl);

        megaOpenLayout = findViewById(R.id.today_number_mega_open_rl);
        megaBeforeLayout = findViewById(R.id.today_number_mega_before_rl);

        euroOpenLayout = findViewById(R.id.today_number_euro_open_rl);
        euroBeforeLayout = findViewById(R.id.today_number_euro_before_rl);

        // Button
        koreanOpenButton = findViewById(R.id.today_number_korean_lottery_open_bt);
        powerballOpenButton = findViewById(R.id.today_number_powerball_open_bt);
        megaOpenButton = findViewById(R.id.today_number_mega_open_bt);
        euroOpenButton = findViewById(R.id.today_number_euro_open_bt);

        koreanSaveButton = findViewById(R.id.today_number_korean_lottery_save_bt);
        powerballSaveButton = findViewById(R.id.today_number_powerball_save_bt);
        megaSaveButton = findViewById(R.id.today_number_mega_save_bt);
        euroSaveButton = findViewById(R.id.today_number_euro_save_bt);

        // Text View
        koreanLotteryTime = findViewById(R.id.today_number_korean_lottery_time_tv);
        powerballTime = findViewById(R.id.today_number_powerball_time_tv);
        megaTime = findViewById(R.id.today_number_mega_time_tv);
        euroTime = findViewById(R.id.today_number_euro_time_tv);

        // Korean Number
        koreanBall1 = findViewById(R.id.today_number_korean_lottery_ball_1_tv);
        koreanBall2 = findViewById(R.id.today_number_korean_lottery_ball_2_tv);
        koreanBall3 = findViewById(R.id.today_number_korean_lottery_ball_3_tv);
        koreanBall4 = findViewById(R.id.today_number_korean_lottery_ball_4_tv);
        koreanBall5 = findViewById(R.id.today_number_korean_lottery_ball_5_tv);
        koreanBall6 = findViewById(R.id.today_number_korean_lottery_ball_6_tv);

        // Powerball Number
        powerballBall1 = findViewById(R.id.today_number_powerball_ball_1_tv);
        powerballBall2 = findViewById(R.id.today_number_powerball_ball_2_tv);
        powerballBall3 = findViewById(R.id.today_number_powerball_ball_3_tv);
        powerballBall4 = findViewById(R.id.today_number_powerball_ball_4_tv);
        powerballBall5 = findViewById(R.id.today_number_powerball_ball_5_tv);
        powerballBall6 = findViewById(R.id.today_number_powerball_ball_6_tv);

        // Mega Number
        megaBall1 = findViewById(R.id.today_number_mega_ball_1_tv);
        megaBall2 = findViewById(R.id.today_number_mega_ball_2_tv);
        megaBall3 = findViewById(R.id.today_number_mega_ball_3_tv);
        megaBall4 = findViewById(R.id.today_number_mega_ball_4_tv);
        megaBall5 = findViewById(R.id.today_number_mega_ball_5_tv);
        megaBall6 = findViewById(R.id.today_number_mega_ball_6_tv);

        // Euro Number
        euroBall1 = findViewById(R.id.today_number_euro_ball_1_tv);
        euroBall2 = findViewById(R.id.today_number_euro_ball_2_tv);
        euroBall3 = findViewById(R.id.today_number_euro_ball_3_tv);
        euroBall4 = findViewById(R.id.today_number_euro_ball_4_tv);
        euroBall5 = findViewById(R.id.today_number_euro_ball_5_tv);
        euroBall6 = findViewById(R.id.today_number_euro_ball_6_tv);
        euroBall7 = findViewById(R.id.today_number_euro_ball_7_tv);

        // Click listeners
        titleBackButton.setOnClickListener(new TodayNumberButtonListener(this, 2));

        // Ad Mob
        if (MyApplication.adsInitialized.get()) {
            // The ad is initialized and requested only when MyApplication.adsInitialized reads
            // true. Otherwise the banner view stays in the layout with nothing loaded and no
            // listener.
            MobileAds.initialize(this, new AdInitListener());
            AdRequest adRequest = new AdRequest.Builder().build();
            bottomBannerAdView.loadAd(adRequest);
            bottomBannerAdView.setAdListener(new AdEventLogger(5));
        }

        // These listeners differ only in their integer code. Counting the whole method, the codes
        // are 2 for back, 3 to 6 for the open buttons in korean, powerball, mega, euro order, and
        // 7, 8, 0, 1 for the save buttons in that same order.
        koreanOpenButton.setOnClickListener(new TodayNumberButtonListener(this, 3));
        powerballOpenButton.setOnClickListener(new TodayNumberButtonListener(this, 4));
        megaOpenButton.setOnClickListener(new TodayNumberButtonListener(this, 5));
        euroOpenButton.setOnClickListener(new TodayNumberButtonListener(this, 6));

        // 오늘 날자 구하기
        Calendar calendar = Calendar.getInstance();
        // Calendar.getInstance() uses the device's default time zone, so "today" changes at local
        // midnight. The formatter uses the default locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-M-d");
        todayDate = simpleDateFormat.format(calendar.getTime());
        // Like every trace in this method, this is logged at error level, so it still shows when
        // logcat is filtered to errors only.
        Log.e("오늘 날짜", todayDate);

        // Open Layout View 처리 + 로또 번호 + SaveBt
        if (!MyApplication.preferences.getString("koreanLottoOpenDate", "").equals("")) {
            // Reached only when the stored korean open date is non-empty. A missing key and an
            // empty string both fall to the final else branch, which shows the before layout.
            koreanLottoOpenDate = MyApplication.preferences.getString("koreanLottoOpenDate", "");
            Log.e("koreanLottoOpenDate", koreanLottoOpenDate);
            // Both dates are split into year, month and day. The stored value needs at least three
            // numeric dash-separated parts; otherwise the parsing below throws
            // NumberFormatException or ArrayIndexOutOfBoundsException, and nothing in onCreate
            // catches either.
            String[] myLottoNumberDateStringArray = koreanLottoOpenDate.split("-");
            String[] todayDateStringArray = todayDate.split("-");
            // 년도 비교
            if (Integer.parseInt(myLottoNumberDateStringArray[0]) < Integer.parseInt(todayDateStringArray[0])) {
                // 새해
                koreanBeforeLayout.setVisibility(View.VISIBLE);
                // Reached whenever the stored year is smaller, whatever the month and day. For
                // example, stored month 11 of last year against today's month 2 lands here even
                // though 11 is larger than 2, because month and day are compared only when the
                // stored year is not smaller.
                koreanOpenLayout.setVisibility(View.GONE);

                // 추천번호 Save 버튼 초기화
                if (MyApplication.preferences.getBoolean("isSaveKoreanLotto", false)) {
                    // Writes only when the flag is currently true, so an already-false flag causes
                    // no write. Because the branches are exclusive, this reset runs at most once
                    // per card per onCreate. The next time this card reaches the open branch,
                    // markUnsaved is applied unless something has set the flag again.
                    prefsEditor = MyApplication.preferences.edit();
                    prefsEditor.putBoolean("isSaveKoreanLotto", false);
                    prefsEditor.apply();
                    Log.e("isSaveKoreanLotto", "전날 데이터 초기화");
                }
            } else {
                // 같은년도
                if (Integer.parseInt(myLottoNumberDateStringArray[1]) < Integer.parseInt(todayDateStringArray[1])) {
                    // 새로운 달
                    koreanBeforeLayout.setVisibility(View.VISIBLE);
                    // Reached when the stored year is not smaller but the stored month is, for
                    // example stored month 2 against today's month 5. The effect is the same as in
                    // the year branch.
                    koreanOpenLayout.setVisibility(View.GONE);

                    // 추천번호 Save 버튼 초기화
                    if (MyApplication.preferences.getBoolean("isSaveKoreanLotto", false)) {
                        prefsEditor = MyApplication.preferences.edit();
                        prefsEditor.putBoolean("isSaveKoreanLotto", false);
                        prefsEditor.apply();
                        Log.e("isSaveKoreanLotto", "전날 데이터 초기화");
                    }

                } else {
                    // 같은 달
                    if (Integer.parseInt(myLottoNumberDateStringArray[2]) < Integer.parseInt(todayDateStringArray[2])) {
                        // 새로운 날
                        koreanBeforeLayout.setVisibility(View.VISIBLE);
                        // Reached when year and month are not smaller but the stored day is, for
                        // example stored day 9 against today's day 10. The effect is the same
                        // again.
                        koreanOpenLayout.setVisibility(View.GONE);

                        // 추천번호 Save 버튼 초기화
                        if (MyApplication.preferences.getBoolean("isSaveKoreanLotto", false)) {
                            prefsEditor = MyApplication.preferences.edit();
                            prefsEditor.putBoolean("isSaveKoreanLotto", false);
                            prefsEditor.apply();
                            Log.e("isSaveKoreanLotto", "전날 데이터 초기화");
                        }

                    } else {
                        // 오늘
                        // Open
                        koreanBeforeLayout.setVisibility(View.GONE);
                        // Reached only when none of the three stored parts is smaller than today's
                        // matching part, so an identical date opens the card. This is the only
                        // branch that fills in the balls and styles the save button.
                        koreanOpenLayout.setVisibility(View.VISIBLE);

                        // 저장된 한국 로또 시간 보여주기
                        koreanLotteryTime.setText(MyApplication.preferences.getString("koreanLottoOpenTime", ""));
                        // The time is read again only for logging. An absent key shows and logs an
                        // empty string.
                        Log.e("koreanLottoOpenTime", MyApplication.preferences.getString("koreanLottoOpenTime", ""));

                        // KoreanLottery 번호 설정
                        String koreanLottoNumberString = MyApplication.preferences.getString("koreanLottoNumber", "");
                        // Splits on single spaces, so at least six tokens must be present. A
                        // double space yields an empty token, and an empty stored string yields
                        // one empty token; in both cases parseInt below throws
                        // NumberFormatException.
                        String[] koreanLottoNumberStringArray = koreanLottoNumberString.split(" ");

                        // Each ball's background is cast directly to GradientDrawable, so a
                        // background of any other type throws ClassCastException. For the korean
                        // card the fill colour depends on the value: the token "17" is parsed to
                        // 17 and passed to colorForNumber, while the text is always white.
                        GradientDrawable draw = (GradientDrawable) koreanBall1.getBackground();
                        draw.setColor(ballColors.colorForNumber(Integer.parseInt(koreanLottoNumberStringArray[0])));
                        koreanBall1.setTextColor(getColor(R.color.white));
                        koreanBall1.setText(koreanLottoNumberStringArray[0]);

                        draw = (GradientDrawable) koreanBall2.getBackground();
                        draw.setColor(ballColors.colorForNumber(Integer.parseInt(koreanLottoNumberStringArray[1])));
                        koreanBall2.setTextColor(getColor(R.color.white));
                        koreanBall2.setText(koreanLottoNumberStringArray[1]);

                        draw = (GradientDrawable) koreanBall3.getBackground();
                        draw.setColor(ballColors.colorForNumber(Integer.parseInt(koreanLottoNumberStringArray[2])));
                        koreanBall3.setTextColor(getColor(R.color.white));
                        koreanBall3.setText(koreanLottoNumberStringArray[2]);

                        draw = (GradientDrawable) koreanBall4.getBackground();
                        draw.setColor(ballColors.colorForNumber(Integer.parseInt(koreanLottoNumberStringArray[3])));
                        koreanBall4.setTextColor(getColor(R.color.white));
                        koreanBall4.setText(koreanLottoNumberStringArray[3]);

                        draw = (GradientDrawable) koreanBall5.getBackground();
                        draw.setColor(ballColors.colorForNumber(Integer.parseInt(koreanLottoNumberStringArray[4])));
                        koreanBall5.setTextColor(getColor(R.color.white));
                        koreanBall5.setText(koreanLottoNumberStringArray[4]);

                        draw = (GradientDrawable) koreanBall6.getBackground();
                        draw.setColor(ballColors.colorForNumber(Integer.parseInt(koreanLottoNumberStringArray[5])));
                        koreanBall6.setTextColor(getColor(R.color.white));
                        koreanBall6.setText(koreanLottoNumberStringArray[5]);

                        // 오늘 번호가 저장 됬다면 SaveBt disable
                        if (MyApplication.preferences.getBoolean("isSaveKoreanLotto", false)) {
                            // The save button is styled only on this open path. On every other
                            // path it keeps whatever state it had before this code ran.
                            markSaved(koreanSaveButton);
                            Log.e("isSaveKoreanLotto", "true");
                        } else {
                            markUnsaved(koreanSaveButton);
                            Log.e("isSaveKoreanLotto", "false");
                        }
                    }
                }
            }


        } else {
            // No stored date at all: the card is collapsed and, unlike the earlier-date branches,
            // no saved flag is read or changed.
            koreanBeforeLayout.setVisibility(View.VISIBLE);
            koreanOpenLayout.setVisibility(View.GONE);
        }

        // Runs the same date cascade as the korean card, keyed on powerballOpenDate,
        // isSavePowerball, powerballOpenTime and powerballNumber. Only the ball colouring differs.
        if (!MyApplication.preferences.getString("powerballOpenDate", "").equals("")) {

            powerballOpenDate = MyApplication.preferences.getString("powerballOpenDate", "");
            Log.e("powerballOpenDate", powerballOpenDate);

            String[] myLottoNumberDateStringArray = powerballOpenDate.split("-");
            String[] todayDateStringArray = todayDate.split("-");
            // 년도 비교
            if (Integer.parseInt(myLottoNumberDateStringArray[0]) < Integer.parseInt(todayDateStringArray[0])) {
                // 새해
                powerballBeforeLayout.setVisibility(View.VISIBLE);
                powerballOpenLayout.setVisibility(View.GONE);

                // 추천번호 Save 버튼 초기화
                if (MyApplication.preferences.getBoolean("isSavePowerball", false)) {
                    prefsEditor = MyApplication.preferences.edit();
                    prefsEditor.putBoolean("isSavePowerball", false);
                    prefsEditor.apply();
                    Log.e("isSavePowerball", "전날 데이터 초기화");
                }
            } else {
                // 같은년도
                if (Integer.parseInt(myLottoNumberDateStringArray[1]) < Integer.parseInt(todayDateStringArray[1])) {
                    // 새로운 달
                    powerballBeforeLayout.setVisibility(View.VISIBLE);
                    powerballOpenLayout.setVisibility(View.GONE);

                    // 추천번호 Save 버튼 초기화
                    if (MyApplication.preferences.getBoolean("isSavePowerball", false)) {
                        prefsEditor = MyApplication.preferences.edit();
                        prefsEditor.putBoolean("isSavePowerball", false);
                        prefsEditor.apply();
                        Log.e("isSavePowerball", "전날 데이터 초기화");
                    }
                } else {
                    // 같은 달
                    if (Integer.parseInt(myLottoNumberDateStringArray[2]) < Integer.parseInt(todayDateStringArray[2])) {
                        // 새로운 날
                        powerballBeforeLayout.setVisibility(View.VISIBLE);
                        powerballOpenLayout.setVisibility(View.GONE);

                        // 추천번호 Save 버튼 초기화
                        if (MyApplication.preferences.getBoolean("isSavePowerball", false)) {
                            prefsEditor = MyApplication.preferences.edit();
                            prefsEditor.putBoolean("isSavePowerball", false);
                            prefsEditor.apply();
                            Log.e("isSavePowerball", "전날 데이터 초기화");
                        }
                    } else {
                        // 오늘
                        // Open
                        powerballBeforeLayout.setVisibility(View.GONE);
                        powerballOpenLayout.setVisibility(View.VISIBLE);

                        // 저장된 파워볼 시간 보여주기
                        powerballTime.setText(MyApplication.preferences.getString("powerballOpenTime", ""));
                        Log.e("powerballOpenTime", MyApplication.preferences.getString("powerballOpenTime", ""));

                        // powerball 번호 설정
                        String powerballNumberString = MyApplication.preferences.getString("powerballNumber", "");
                        // The tokens are only displayed, never parsed, so a non-numeric token is
                        // shown as it is. Fewer than six tokens still throws
                        // ArrayIndexOutOfBoundsException; an empty stored string fails at index 1.
                        String[] powerballNumberArray = powerballNumberString.split(" ");

                        // Colours here are fixed by position, not by value: balls 1 to 5 get the
                        // palette's "white" with black text.
                        GradientDrawable draw = (GradientDrawable) powerballBall1.getBackground();
                        draw.setColor(ballColors.colorForName("white"));
                        powerballBall1.setTextColor(getColor(R.color.black));
                        powerballBall1.setText(powerballNumberArray[0]);

                        draw = (GradientDrawable) powerballBall2.getBackground();
                        draw.setColor(ballColors.colorForName("white"));
                        powerballBall2.setTextColor(getColor(R.color.black));
                        powerballBall2.setText(powerballNumberArray[1]);

                        draw = (GradientDrawable) powerballBall3.getBackground();
                        draw.setColor(ballColors.colorForName("white"));
                        powerballBall3.setTextColor(getColor(R.color.black));
                        powerballBall3.setText(powerballNumberArray[2]);

                        draw = (GradientDrawable) powerballBall4.getBackground();
                        draw.setColor(ballColors.colorForName("white"));
                        powerballBall4.setTextColor(getColor(R.color.black));
                        powerballBall4.setText(powerballNumberArray[3]);

                        draw = (GradientDrawable) powerballBall5.getBackground();
                        draw.setColor(ballColors.colorForName("white"));
                        powerballBall5.setTextColor(getColor(R.color.black));
                        powerballBall5.setText(powerballNumberArray[4]);

                        draw = (GradientDrawable) powerballBall6.getBackground();
                        // Only the sixth position switches to "red" with white text, which marks
                        // it apart from the first five.
                        draw.setColor(ballColors.colorForName("red"));
                        powerballBall6.setTextColor(getColor(R.color.white));
                        powerballBall6.setText(powerballNumberArray[5]);

                        // 오늘 번호가 저장 됬다면 SaveBt disable
                        if (MyApplication.preferences.getBoolean("isSavePowerball", false)) {
                            markSaved(powerballSaveButton);
                            Log.e("isSavePowerball", "true");
                        } else {
                            markUnsaved(powerballSaveButton);
                            Log.e("isSavePowerball", "false");
                        }
                    }
                }
            }


        } else {
            // Same as the korean card with no stored date: the card is collapsed and
            // isSavePowerball is left untouched.
            powerballBeforeLayout.setVisibility(View.VISIBLE);
            powerballOpenLayout.setVisibility(View.GONE);
        }

        // The mega card repeats the cascade with megaOpenDate, isSaveMega, megaOpenTime and
        // megaNumber.
        if (!MyApplication.preferences.getString("megaOpenDate", "").equals("")) {
            megaOpenDate = MyApplication.preferences.getString("megaOpenDate", "");
            Log.e("megaOpenDate", megaOpenDate);
            String[] myLottoNumberDateStringArray = megaOpenDate.split("-");
            String[] todayDateStringArray = todayDate.split("-");
            // 년도 비교
            if (Integer.parseInt(myLottoNumberDateStringArray[0]) < Integer.parseInt(todayDateStringArray[0])) {
                // 새해
                megaBeforeLayout.setVisibility(View.VISIBLE);
                megaOpenLayout.setVisibility(View.GONE);
                // 추천번호 Save 버튼 초기화
                if (MyApplication.preferences.getBoolean("isSaveMega", false)) {
                    prefsEditor = MyApplication.preferences.edit();
                    prefsEditor.putBoolean("isSaveMega", false);
                    prefsEditor.apply();
                    Log.e("isSaveMega", "전날 데이터 초기화");
                }
            } else {
                // 같은년도
                if (Integer.parseInt(myLottoNumberDateStringArray[1]) < Integer.parseInt(todayDateStringArray[1])) {
                    // 새로운 달
                    megaBeforeLayout.setVisibility(View.VISIBLE);
                    megaOpenLayout.setVisibility(View.GONE);

                    // 추천번호 Save 버튼 초기화
                    if (MyApplication.preferences.getBoolean("isSaveMega", false)) {
                        prefsEditor = MyApplication.preferences.edit();
                        prefsEditor.putBoolean("isSaveMega", false);
                        prefsEditor.apply();
                        Log.e("isSaveMega", "전날 데이터 초기화");
                    }
                } else {
                    // 같은 달
                    if (Integer.parseInt(myLottoNumberDateStringArray[2]) < Integer.parseInt(todayDateStringArray[2])) {
                        // 새로운 날
                        megaBeforeLayout.setVisibility(View.VISIBLE);
                        megaOpenLayout.setVisibility(View.GONE);

                        // 추천번호 Save 버튼 초기화
                        if (MyApplication.preferences.getBoolean("isSaveMega", false)) {
                            prefsEditor = MyApplication.preferences.edit();
                            prefsEditor.putBoolean("isSaveMega", false);
                            prefsEditor.apply();
                            Log.e("isSaveMega", "전날 데이터 초기화");
                        }
                    } else {
                        // 오늘
                        // Open
                        megaBeforeLayout.setVisibility(View.GONE);
                        megaOpenLayout.setVisibility(View.VISIBLE);

                        // 저장된 메가밀리언 시간 보여주기
                        megaTime.setText(MyApplication.preferences.getString("megaOpenTime", ""));
                        Log.e("megaOpenTime", MyApplication.preferences.getString("megaOpenTime", ""));

                        // mega 번호 설정
                        String megaNumberString = MyApplication.preferences.getString("megaNumber", "");
                        // Needs six tokens. As with powerball they are displayed without parsing,
                        // so only a shortage of tokens throws.
                        String[] megaNumberArray = megaNumberString.split(" ");

                        // Same positional scheme as powerball: five "white" balls with black text
                        // first.
                        GradientDrawable draw = (GradientDrawable) megaBall1.getBackground();
                        draw.setColor(ballColors.colorForName("white"));
                        megaBall1.setTextColor(getColor(R.color.black));
                        megaBall1.setText(megaNumberArray[0]);

                        draw = (GradientDrawable) megaBall2.getBackground();
                        draw.setColor(ballColors.colorForName("white"));
                        megaBall2.setTextColor(getColor(R.color.black));
                        megaBall2.setText(megaNumberArray[1]);

                        draw = (GradientDrawable) megaBall3.getBackground();
                        draw.setColor(ballColors.colorForName("white"));
                        megaBall3.setTextColor(getColor(R.color.black));
                        megaBall3.setText(megaNumberArray[2]);

                        draw = (GradientDrawable) megaBall4.getBackground();
                        draw.setColor(ballColors.colorForName("white"));
                        megaBall4.setTextColor(getColor(R.color.black));
                        megaBall4.setText(megaNumberArray[3]);

                        draw = (GradientDrawable) megaBall5.getBackground();
                        draw.setColor(ballColors.colorForName("white"));
                        megaBall5.setTextColor(getColor(R.color.black));
                        megaBall5.setText(megaNumberArray[4]);

                        draw = (GradientDrawable) megaBall6.getBackground();
                        // The sixth ball uses the palette's "yellow" where powerball uses "red",
                        // and its text is white.
                        draw.setColor(ballColors.colorForName("yellow"));
                        megaBall6.setTextColor(getColor(R.color.white));
                        megaBall6.setText(megaNumberArray[5]);

                        // 오늘 번호가 저장 됬다면 SaveBt disable
                        if (MyApplication.preferences.getBoolean("isSaveMega", false)) {
                            markSaved(megaSaveButton);
                            Log.e("isSaveMega", "true");
                        } else {
                            markUnsaved(megaSaveButton);
                            Log.e("isSaveMega", "false");
                        }
                    }
                }
            }


        } else {
            // No stored mega date: the card is collapsed and isSaveMega is not touched.
            megaBeforeLayout.setVisibility(View.VISIBLE);
            megaOpenLayout.setVisibility(View.GONE);
        }

        // The euro card repeats the cascade with euroOpenDate, isSaveEuro, euroOpenTime and
        // euroNumber, but fills seven balls instead of six.
        if (!MyApplication.preferences.getString("euroOpenDate", "").equals("")) {
            euroOpenDate = MyApplication.preferences.getString("euroOpenDate", "");
            Log.e("euroOpenDate", euroOpenDate);
            String[] myEuroNumberDateStringArray = euroOpenDate.split("-");
            String[] todayDateStringArray = todayDate.split("-");
            // 년도 비교
            if (Integer.parseInt(myEuroNumberDateStringArray[0]) < Integer.parseInt(todayDateStringArray[0])) {
                // 새해
                euroBeforeLayout.setVisibility(View.VISIBLE);
                euroOpenLayout.setVisibility(View.GONE);
                // 추천번호 Save 버튼 초기화
                if (MyApplication.preferences.getBoolean("isSaveEuro", false)) {
                    prefsEditor = MyApplication.preferences.edit();
                    prefsEditor.putBoolean("isSaveEuro", false);
                    prefsEditor.apply();
                    Log.e("isSaveEuro", "전날 데이터 초기화");
                }
            } else {
                // 같은년도
                if (Integer.parseInt(myEuroNumberDateStringArray[1]) < Integer.parseInt(todayDateStringArray[1])) {
                    // 새로운 달
                    euroBeforeLayout.setVisibility(View.VISIBLE);
                    euroOpenLayout.setVisibility(View.GONE);
                    // 추천번호 Save 버튼 초기화
                    if (MyApplication.preferences.getBoolean("isSaveEuro", false)) {
                        prefsEditor = MyApplication.preferences.edit();
                        prefsEditor.putBoolean("isSaveEuro", false);
                        prefsEditor.apply();
                        Log.e("isSaveEuro", "전날 데이터 초기화");
                    }
                } else {
                    // 같은 달
                    if (Integer.parseInt(myEuroNumberDateStringArray[2]) < Integer.parseInt(todayDateStringArray[2])) {
                        // 새로운 날
                        euroBeforeLayout.setVisibility(View.VISIBLE);
                        euroOpenLayout.setVisibility(View.GONE);
                        // 추천번호 Save 버튼 초기화
                        if (MyApplication.preferences.getBoolean("isSaveEuro", false)) {
                            prefsEditor = MyApplication.preferences.edit();
                            prefsEditor.putBoolean("isSaveEuro", false);
                            prefsEditor.apply();
                            Log.e("isSaveEuro", "전날 데이터 초기화");
                        }
                    } else {
                        // 오늘
                        // Open
                        euroBeforeLayout.setVisibility(View.GONE);
                        euroOpenLayout.setVisibility(View.VISIBLE);

                        // 저장된 유로 밀리언 시간 보여주기
                        euroTime.setText(MyApplication.preferences.getString("euroOpenTime", ""));
                        Log.e("euroOpenTime", MyApplication.preferences.getString("euroOpenTime", ""));

                        // euro 번호 설정
                        String euroNumberString = MyApplication.preferences.getString("euroNumber", "");
                        // Needs at least seven tokens. The EuroMillions branch of generateNumbers
                        // produces exactly seven, five main numbers followed by two extra ones.
                        String[] euroNumberArray = euroNumberString.split(" ");

                        // Balls 1 to 5 are filled "red" with white text. No token is parsed, so
                        // only a shortage of tokens can throw.
                        GradientDrawable draw = (GradientDrawable) euroBall1.getBackground();
                        draw.setColor(ballColors.colorForName("red"));
                        euroBall1.setTextColor(getColor(R.color.white));
                        euroBall1.setText(euroNumberArray[0]);

                        draw = (GradientDrawable) euroBall2.getBackground();
                        draw.setColor(ballColors.colorForName("red"));
                        euroBall2.setTextColor(getColor(R.color.white));
                        euroBall2.setText(euroNumberArray[1]);

                        draw = (GradientDrawable) euroBall3.getBackground();
                        draw.setColor(ballColors.colorForName("red"));
                        euroBall3.setTextColor(getColor(R.color.white));
                        euroBall3.setText(euroNumberArray[2]);

                        draw = (GradientDrawable) euroBall4.getBackground();
                        draw.setColor(ballColors.colorForName("red"));
                        euroBall4.setTextColor(getColor(R.color.white));
                        euroBall4.setText(euroNumberArray[3]);

                        draw = (GradientDrawable) euroBall5.getBackground();
                        draw.setColor(ballColors.colorForName("red"));
                        euroBall5.setTextColor(getColor(R.color.white));
                        euroBall5.setText(euroNumberArray[4]);

                        draw = (GradientDrawable) euroBall6.getBackground();
                        // Positions 6 and 7 both switch to "yellow", still with white text.
                        draw.setColor(ballColors.colorForName("yellow"));
                        euroBall6.setTextColor(getColor(R.color.white));
                        euroBall6.setText(euroNumberArray[5]);

                        draw = (GradientDrawable) euroBall7.getBackground();
                        draw.setColor(ballColors.colorForName("yellow"));
                        euroBall7.setTextColor(getColor(R.color.white));
                        euroBall7.setText(euroNumberArray[6]);

                        // 오늘 번호가 저장 됬다면 SaveBt disable
                        if (MyApplication.preferences.getBoolean("isSaveEuro", false)) {
                            markSaved(euroSaveButton);
                            Log.e("isSaveEuro", "true");
                        } else {
                            markUnsaved(euroSaveButton);
                            Log.e("isSaveEuro", "false");
                        }
                    }
                }
            }


        } else {
            // No stored euro date: the card is collapsed and isSaveEuro is left as it was.
            euroBeforeLayout.setVisibility(View.VISIBLE);
            euroOpenLayout.setVisibility(View.GONE);
        }

        // Save Click Listener
        koreanSaveButton.setOnClickListener(new TodayNumberButtonListener(this, 7));
        // Save listeners are attached after the cards are set up. A button that markSaved has
        // already disabled still gets its listener, but a disabled view does not deliver clicks
        // until it is enabled again.
        powerballSaveButton.setOnClickListener(new TodayNumberButtonListener(this, 8));
        megaSaveButton.setOnClickListener(new TodayNumberButtonListener(this, 0));
        euroSaveButton.setOnClickListener(new TodayNumberButtonListener(this, 1));
    }

    /**
     * Calls the stock finish first, then replaces the default exit transition: anim_slide_in_left
     * applies to the screen being returned to and anim_slide_out_right to this one.
     * overridePendingTransition must come right after finish to affect this exit.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
    }


    // 추첨 번호
    public static String generateNumbers(TodayNumberActivity todayNumberActivity, String lottoTypeName) {
        // Starts empty, so a name matching no case goes through default and returns "". A null
        // name throws NullPointerException at the switch, as every switch on a String does.
        String generatedNumberString = "";

        switch (lottoTypeName) {
            case "Powerball":
                // Powerball: 5 + 1
                TreeSet<Integer> powerballRawNumbers = new TreeSet<>();
                // A TreeSet drops duplicates and iterates in ascending order, so the loop keeps
                // drawing until there are five distinct values, and the for loop then appends them
                // sorted. nextInt(69)+1 covers 1 to 69 inclusive. For example, the draws 42, 7,
                // 42, 19, 3, 55 take six rounds, because the second 42 adds nothing, and give {3,
                // 7, 19, 42, 55}.
                while (powerballRawNumbers.size() < 5)
                    powerballRawNumbers.add(new Random().nextInt(69) + 1);
                for (int number : powerballRawNumbers)
                    generatedNumberString = generatedNumberString + number + " ";
                // The last number is drawn on its own from 1 to 26, so it can equal a main number.
                // It is appended after the trailing space of the loop, giving for example "3 7 19
                // 42 55 11" with no trim needed.
                generatedNumberString = generatedNumberString + (new Random().nextInt(26) + 1);

                Log.e("로또종류 =>", lottoTypeName);
                Log.e("추첨번호 =>", generatedNumberString);
                break;
            case "EuroMillions":
                // EuroMillions: 5 + 2

                TreeSet<Integer> euroRawNumbers = new TreeSet<>();
                // Five distinct main numbers from 1 to 50, appended in ascending order, each
                // followed by a space.
                while (euroRawNumbers.size() < 5)
                    euroRawNumbers.add(new Random().nextInt(50) + 1);
                for (int number : euroRawNumbers)
                    generatedNumberString = generatedNumberString + number + " ";
                // A separate set keeps the two extra numbers, drawn from 1 to 12, distinct from
                // each other and sorted, but either may repeat a main number. For example, main
                // {4, 9, 12, 30, 48} and extras {2, 12} give "4 9 12 30 48 2 12".
                TreeSet<Integer> euroBonusNumbers = new TreeSet<>();
                while (euroBonusNumbers.size() < 2)
                    euroBonusNumbers.add(new Random().nextInt(12) + 1);
                for (int number : euroBonusNumbers)
                    generatedNumberString = generatedNumberString + number + " ";
                // Removes the single trailing space left by the second loop, so the seven tokens
                // split cleanly on single spaces.
                generatedNumberString = generatedNumberString.trim();

                Log.e("로또종류 =>", lottoTypeName);
                Log.e("추첨번호 =>", generatedNumberString);
                break;
            case "MegaMillions":
                // MegaMillions: 5 + 1
                TreeSet<Integer> megaRawNumbers = new TreeSet<>();
                // Same scheme as the powerball case, with main numbers from 1 to 70 and a last
                // number from 1 to 25 appended without a trailing space.
                while (megaRawNumbers.size() < 5)
                    megaRawNumbers.add(new Random().nextInt(70) + 1);
                for (int number : megaRawNumbers)
                    generatedNumberString = generatedNumberString + number + " ";
                generatedNumberString = generatedNumberString + (new Random().nextInt(25) + 1);

                Log.e("로또종류 =>", lottoTypeName);
                Log.e("추첨번호 =>", generatedNumberString);

                break;
            case "KoreanLotto":
                // KoreanLotto: 6
                TreeSet<Integer> koreanLottoRawNumbers = new TreeSet<>();
                // Six distinct numbers from 1 to 45 with no separate extra number. The trim drops
                // the final space, so {5, 11, 23, 31, 40, 44} becomes "5 11 23 31 40 44".
                while (koreanLottoRawNumbers.size() < 6)
                    koreanLottoRawNumbers.add(new Random().nextInt(45) + 1);
                for (int number : koreanLottoRawNumbers)
                    generatedNumberString = generatedNumberString + number + " ";
                generatedNumberString = generatedNumberString.trim();

                Log.e("로또종류 =>", lottoTypeName);
                Log.e("추첨번호 =>", generatedNumberString);
                break;
            default:
                break;
        }

        // Callers always get a non-null string: "" for an unmatched name, or the space-separated
        // numbers otherwise.
        return generatedNumberString;
    }

    // 저장된 상태로 Save 버튼 비활성화
    public void markSaved(Button saveButton) {
        // Gives the button a grey tint and grey text, switches the label to the saved string and
        // disables the button, so it ignores clicks until markUnsaved is called on it.
        saveButton.setBackgroundTintList(ColorStateList.valueOf(getColor(R.color.disable_2_grey)));
        saveButton.setTextColor(getColor(R.color.disable_2_grey));
        saveButton.setText(getString(R.string.saved));
        saveButton.setEnabled(false);
    }

    // Save 버튼을 눌러야할 때
    public void markUnsaved(Button saveButton) {
        // The exact inverse of markSaved across the same four properties (tint, text colour, label
        // and enabled state). Calling either method fully sets the button's look, whatever state
        // it was in before.
        saveButton.setBackgroundTintList(ColorStateList.valueOf(getColor(R.color.today_number_rally_dark_green)));
        saveButton.setTextColor(getColor(R.color.white));
        saveButton.setText(getString(R.string.save));
        saveButton.setEnabled(true);
    }
}
