/*
 * Runs a slot-machine style number screen. onCreate binds seven ViewFlipper reels, five GIF views,
 * a lottery-kind spinner and the back, save and draw buttons. It also fills number pools 1..N and
 * hands this activity to listener objects tagged with integer codes. createBallView and
 * createBallLayoutParams build 34dp round number views from selectedFirstNumbers or
 * selectedSecondNumbers. showDrawResult stops one reel, and when a draw has started it re-enables
 * the controls and starts the money GIFs once per instance. State is kept in public fields, which
 * the listener objects given this activity can reach.
 */
package com.bridemex.lottonumbergenerator;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import app.lottery.AdEventLogger;
import app.lottery.AdInitListener;
import lottery.GlideRequestListener;
import app.lottery.SlotMachineClickListener;

import base.ActivityHolder;

import app.lottery.ui.SpinnerItemSelectListener;

import java.util.ArrayList;
import java.util.Arrays;

import app.palette.BallColorPalette;

/**
 * Screen class; the layout views, number pools and draw results live in public fields set up in
 * onCreate.
 */
public class SlotMachineActivity extends ActivityHolder {

    // 클래스 레벨 참조 및 변수 선언
    public Button titleBackButton;
    public AdView bannerAdView;

    public Spinner kindSpinner;
    /**
     * Seven reels; onCreate gives each the same flipInterval and push-down in/out animations.
     */
    public ViewFlipper flipper1;
    public ViewFlipper flipper2;
    public ViewFlipper flipper3;
    public ViewFlipper flipper4;
    public ViewFlipper flipper5;
    public ViewFlipper flipper6;
    public ViewFlipper flipper7;
    public Button drawButton;
    public Button saveButton;
    /**
     * Five GIF views, made visible and loaded only the first time showDrawResult runs with
     * hasStarted true; the fifth gets a different raw GIF.
     */
    public ImageView moneyGif1;
    public ImageView moneyGif2;
    public ImageView moneyGif3;
    public ImageView moneyGif4;
    public ImageView moneyGif5;

    /**
     * Built from the application context, so Glide ties these requests to the application
     * lifecycle rather than this activity's.
     */
    public RequestManager glideManager;
    /**
     * One listener instance, attached to each of the five GIF requests.
     */
    public GlideRequestListener glideListener;

    /**
     * Parallel to kindKeys: the name at index i pairs with the fixed key at index i, four entries
     * in the same order.
     */
    public ArrayList kindDisplayNames;
    public ArrayList kindKeys;
    public ArrayAdapter kindAdapter;

    /**
     * Pools named by their upper bound; onCreate fills each with boxed Integers from 1 up to that
     * bound, e.g. pool12 holds 1..12.
     */
    public ArrayList pool45;
    public ArrayList pool69;
    public ArrayList pool26;
    public ArrayList pool70;
    public ArrayList pool25;
    public ArrayList pool50;
    public ArrayList pool12;

    /**
     * Read by index in createBallView; empty after onCreate, so it must be filled before a ball is
     * built from it.
     */
    public ArrayList selectedFirstNumbers;
    public ArrayList selectedSecondNumbers;

    public BallColorPalette ballColors;

    /**
     * Five Long values from 1500 to 3100 in steps of 400.
     */
    public ArrayList prizeAmounts;

    /**
     * Null until onCreate assigns it; finish() clears everything queued on it.
     */
    public Handler handler = null;
    /**
     * Milliseconds between reel flips, passed to setFlipInterval on all seven flippers.
     */
    public final int flipInterval = 114;

    public String[] resultNumberTokens;

    public String lottoName = "";
    public String resultNumbers = "";

    /**
     * Set true by showDrawResult the first time hasStarted is true and never reset here, so the
     * money GIFs start once per activity instance.
     */
    public boolean animationStarted;

    @Override
    public final void finish() {
        super.finish();
        handler.removeCallbacksAndMessages(null);
        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slot_machine);

        // 뷰 참조 연결
        titleBackButton = findViewById(R.id.slot_machine_title_back_bt);
        bannerAdView = findViewById(R.id.slot_machine_bottom_banner_ad_view);

        kindSpinner = findViewById(R.id.slot_machine_kind_spinner);
        flipper1 = findViewById(R.id.slot_machine_viewFlipper_1);
        flipper2 = findViewById(R.id.slot_machine_viewFlipper_2);
        flipper3 = findViewById(R.id.slot_machine_viewFlipper_3);
        flipper4 = findViewById(R.id.slot_machine_viewFlipper_4);
        flipper5 = findViewById(R.id.slot_machine_viewFlipper_5);
        flipper6 = findViewById(R.id.slot_machine_viewFlipper_6);
        flipper7 = findViewById(R.id.slot_machine_viewFlipper_7);
        drawButton = findViewById(R.id.slot_machine_draw_bt);
        saveButton = findViewById(R.id.slot_machine_save_bt);
        moneyGif1 = findViewById(R.id.slot_machine_money_gif_1_iv);
        moneyGif2 = findViewById(R.id.slot_machine_money_gif_2_iv);
        moneyGif3 = findViewById(R.id.slot_machine_money_gif_3_iv);
        moneyGif4 = findViewById(R.id.slot_machine_money_gif_4_iv);
        moneyGif5 = findViewById(R.id.slot_machine_money_gif_5_iv);

        Context context = getApplicationContext();
        glideManager = Glide.with(context);
        glideListener = new GlideRequestListener();

        // 리스트 및 변수 초기화
        pool45 = new ArrayList();
        pool69 = new ArrayList();
        pool26 = new ArrayList();
        pool70 = new ArrayList();
        pool25 = new ArrayList();
        pool50 = new ArrayList();
        pool12 = new ArrayList();
        selectedFirstNumbers = new ArrayList();
        selectedSecondNumbers = new ArrayList();
        ballColors = new BallColorPalette();
        // Boxed as Long, so readers must cast elements to Long, not Integer.
        prizeAmounts = new ArrayList(Arrays.asList(1500L, 1900L, 2300L, 2700L, 3100L));

        // 풀 초기화
        for (int i = 1; i <= 45; i++) {
            pool45.add(i);
        }
        for (int i = 1; i <= 69; i++) {
            pool69.add(i);
        }
        for (int i = 1; i <= 26; i++) {
            pool26.add(i);
        }
        for (int i = 1; i <= 70; i++) {
            pool70.add(i);
        }
        for (int i = 1; i <= 25; i++) {
            pool25.add(i);
        }
        for (int i = 1; i <= 50; i++) {
            pool50.add(i);
        }
        for (int i = 1; i <= 12; i++) {
            pool12.add(i);
        }

        // 타이틀 뒤로 가기 버튼 클릭 리스너 설정
        titleBackButton.setOnClickListener(new SlotMachineClickListener(this, 0));

        // AdMob 초기화 체크 및 배너 광고 로드
        if (MyApplication.adsInitialized.get()) {
            MobileAds.initialize(this, new AdInitListener());
            AdRequest adRequest = new AdRequest.Builder().build();
            bannerAdView.loadAd(adRequest);
            bannerAdView.setAdListener(new AdEventLogger(4));
        }

        // 스피너 아이템 초기화 및 어댑터 설정
        kindDisplayNames = new ArrayList(Arrays.asList(
                getString(R.string.korean_lotto),
                getString(R.string.powerball),
                getString(R.string.mega_millions),
                getString(R.string.euro_millions)
        ));
        kindKeys = new ArrayList(Arrays.asList("KoreanLotto", "Powerball", "MegaMillions", "EuroMillions"));

        // The adapter shows display names; the selection listener gets this activity and code 1,
        // and positions line up with kindKeys.
        kindAdapter = new ArrayAdapter(this, R.layout.spinner_item, kindDisplayNames);
        kindAdapter.setDropDownViewResource(R.layout.spinner_drop_down_item);
        kindSpinner.setAdapter(kindAdapter);
        kindSpinner.setOnItemSelectedListener(new SpinnerItemSelectListener(this, 1));

        // 뷰 플리퍼 간격 및 애니메이션 초기화
        flipper1.setFlipInterval(flipInterval);
        flipper1.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.push_down_in));
        flipper1.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.push_down_out));
        flipper2.setFlipInterval(flipInterval);
        flipper2.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.push_down_in));
        flipper2.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.push_down_out));
        flipper3.setFlipInterval(flipInterval);
        flipper3.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.push_down_in));
        flipper3.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.push_down_out));
        flipper4.setFlipInterval(flipInterval);
        flipper4.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.push_down_in));
        flipper4.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.push_down_out));
        flipper5.setFlipInterval(flipInterval);
        flipper5.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.push_down_in));
        flipper5.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.push_down_out));
        flipper6.setFlipInterval(flipInterval);
        flipper6.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.push_down_in));
        flipper6.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.push_down_out));
        flipper7.setFlipInterval(flipInterval);
        flipper7.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.push_down_in));
        flipper7.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.push_down_out));
        // Created on the main thread in onCreate, so it posts to the main Looper.
        handler = new Handler();

        // 저장 버튼 클릭 리스너 설정
        saveButton.setOnClickListener(new SlotMachineClickListener(this, 1));

        // 복권 번호 생성 버튼 클릭 리스너 설정
        drawButton.setOnClickListener(new SlotMachineClickListener(this, 2));
    }

    /**
     * Builds one ball for position i of the list named by selectedNumberList. Only
     * "selectedFirstNumberList" and "selectedSecondNumberList" set text; any other name leaves the
     * ball blank. An i outside the list throws IndexOutOfBoundsException. ballTextColor accepts
     * "white" or "black"; any other value keeps the default color.
     */
    public final TextView createBallView(int i, String selectedNumberList, String ballTextColor) {

        TextView ball = new TextView(this);

        // 디자인 설정
        ball.setGravity(Gravity.CENTER);
        ball.setBackground(getDrawable(R.drawable.ball_shape));

        // 선택된 리스트와 인덱스에 따라 텍스트 설정
        if (selectedNumberList.equals("selectedFirstNumberList")) {
            ball.setText(String.valueOf(selectedFirstNumbers.get(i)));
        } else if (selectedNumberList.equals("selectedSecondNumberList")) {
            ball.setText(String.valueOf(selectedSecondNumbers.get(i)));
        }

        // 텍스트 설정
        ball.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        // 2dp is converted to pixels and truncated to int before it is used as the elevation.
        ball.setElevation((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                getResources().getDisplayMetrics()));

        // 텍스트 색깔 설정
        if (ballTextColor.equals("white")) {
            ball.setTextColor(getResources().getColor(R.color.white));
        } else if (ballTextColor.equals("black")) {
            ball.setTextColor(getResources().getColor(R.color.black));
        }

        // 글꼴 설정
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ball.setTypeface(getResources().getFont(R.font.ball_font));
        }

        // 글씨 크기 및 그림자 설정
        ball.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19);
        // Radius 4 and offset (5, 5) are in pixels, not dp.
        ball.setShadowLayer(4, 5, 5, getResources().getColor(R.color.shodow_color));
        ball.setIncludeFontPadding(false);

        return ball;
    }

    /**
     * Returns a new centered square of 34dp per side, e.g. 102 pixels on a 3.0-density screen, for
     * a FrameLayout parent.
     */
    public final FrameLayout.LayoutParams createBallLayoutParams() {

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 34, getResources().getDisplayMetrics()),
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 34, getResources().getDisplayMetrics())
        );

        // 가운데 정렬
        params.gravity = Gravity.CENTER;
        return params;
    }

    /**
     * Greys background tint, icon tint and text with one color, then disables clicks;
     * showDrawResult restores the save and draw buttons later.
     */
    public final void disableButton(Button button) {

        // 버튼 비활성화
        button.setBackgroundTintList(ColorStateList.valueOf(getColor(R.color.disable_2_grey)));
        button.setCompoundDrawableTintList(ColorStateList.valueOf(getColor(R.color.disable_2_grey)));
        button.setTextColor(getColor(R.color.disable_2_grey));
        button.setEnabled(false);
    }

    /**
     * Shows child lastIndex of the reel and stops its flipping. With hasStarted false only the
     * reel changes. With true, save and draw are re-enabled, draw shows the redraw text, the
     * spinner is unlocked and the one-time GIFs are started.
     */
    public final void showDrawResult(ViewFlipper viewFlipper, int lastIndex, boolean hasStarted) {

        // 현재 애니메이션 멈추고 아이템 고정
        viewFlipper.setDisplayedChild(lastIndex);
        viewFlipper.stopFlipping();

        // 조건 충족 시 기능 활성화
        if (hasStarted) {

            // 저장 및 복권번호 생성 버튼 활성화
            if (saveButton.getVisibility() == View.GONE) {
                saveButton.setVisibility(View.VISIBLE);
            }
            saveButton.setBackgroundTintList(ColorStateList.valueOf(getColor(R.color.material_black)));
            saveButton.setCompoundDrawableTintList(ColorStateList.valueOf(getColor(R.color.white)));
            saveButton.setTextColor(getColor(R.color.white));
            saveButton.setEnabled(true);

            drawButton.setText(getString(R.string.redraw));
            drawButton.setBackgroundTintList(ColorStateList.valueOf(getColor(R.color.slot_red)));
            drawButton.setTextColor(getColor(R.color.white));
            drawButton.setEnabled(true);

            // 스피너 활성화
            kindSpinner.setEnabled(true);

            // 보너스 애니메이션 중복 실행 방지
            if (!animationStarted) {
                animationStarted = true;

                // 돈 GIF 애니메이션 실행
                if (moneyGif1.getVisibility() == View.GONE) {
                    moneyGif1.setVisibility(View.VISIBLE);
                }
                if (moneyGif2.getVisibility() == View.GONE) {
                    moneyGif2.setVisibility(View.VISIBLE);
                }
                if (moneyGif3.getVisibility() == View.GONE) {
                    moneyGif3.setVisibility(View.VISIBLE);
                }
                if (moneyGif4.getVisibility() == View.GONE) {
                    moneyGif4.setVisibility(View.VISIBLE);
                }
                if (moneyGif5.getVisibility() == View.GONE) {
                    moneyGif5.setVisibility(View.VISIBLE);
                }
                // Activity가 종료 중이 아닐 때만 이미지 로드
                if (!isFinishing() && !isDestroyed()) {
                    // 각 요청의 리스너를 glideListener 하나로 교체
                    RequestBuilder gif1Request = glideManager.asGif().load(R.raw.big_slot_money);
                    gif1Request.requestListeners = null;
                    if (glideListener != null) {
                        (gif1Request.requestListeners = new ArrayList<>()).add(glideListener);
                    }
                    gif1Request.into(moneyGif1);
                    RequestBuilder gif2Request = glideManager.asGif().load(R.raw.big_slot_money);
                    gif2Request.requestListeners = null;
                    if (glideListener != null) {
                        (gif2Request.requestListeners = new ArrayList<>()).add(glideListener);
                    }
                    gif2Request.into(moneyGif2);
                    RequestBuilder gif3Request = glideManager.asGif().load(R.raw.big_slot_money);
                    gif3Request.requestListeners = null;
                    if (glideListener != null) {
                        (gif3Request.requestListeners = new ArrayList<>()).add(glideListener);
                    }
                    gif3Request.into(moneyGif3);
                    RequestBuilder gif4Request = glideManager.asGif().load(R.raw.big_slot_money);
                    gif4Request.requestListeners = null;
                    if (glideListener != null) {
                        (gif4Request.requestListeners = new ArrayList<>()).add(glideListener);
                    }
                    gif4Request.into(moneyGif4);
                    // The fifth view loads slot_money_rain instead of big_slot_money.
                    RequestBuilder gif5Request = glideManager.asGif().load(R.raw.slot_money_rain);
                    gif5Request.requestListeners = null;
                    if (glideListener != null) {
                        (gif5Request.requestListeners = new ArrayList<>()).add(glideListener);
                    }
                    gif5Request.into(moneyGif5);
                }
            }
        }
    }

}
