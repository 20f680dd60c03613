/*
 * Entry screen. onCreate wires the six menu buttons and signs in anonymously when there is no
 * current user. It then asks the consent SDK for an update, whose answer arrives through
 * ConsentListener. initializeAds marks ads as initialised app-wide, starts the Mobile Ads SDK and
 * begins loading a full-screen ad into adLoadCallback. openNextScreen starts the screen that
 * nextScreenId names.
 */
package com.bridemex.lottonumbergenerator;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.auth.FirebaseAuth;

import app.lottery.AdInitListener;
import app.lottery.ConsentListener;
import app.lottery.InterstitialLoadCallback;
import app.lottery.MainMenuClickListener;
import app.lottery.TodayNumberClickListener;
import app.lottery.WinningNumberClickListener;
import base.ActivityHolder;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Main menu: opens the six screens, asks for consent and loads the interstitial ad.
 */
public class MainActivity extends ActivityHolder {

    public ConsentInformation consentInformation;
    public InterstitialAd interstitialAd;
    // 1 : today's numbers, 2 : winning numbers (opened after the interstitial closes)
    public int nextScreenId;
    public InterstitialLoadCallback adLoadCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Codes 0 to 3 tell the shared MainMenuClickListener which button was tapped: lottery
        // machine, slot machine, saved numbers or QR.
        findViewById(R.id.main_lottery_machine_bt).setOnClickListener(new MainMenuClickListener(this, 0));
        findViewById(R.id.main_slot_machine_bt).setOnClickListener(new MainMenuClickListener(this, 1));
        findViewById(R.id.main_saved_number_bt).setOnClickListener(new MainMenuClickListener(this, 2));
        findViewById(R.id.main_qr_bt).setOnClickListener(new MainMenuClickListener(this, 3));
        findViewById(R.id.main_today_number_bt).setOnClickListener(new TodayNumberClickListener(this));
        findViewById(R.id.main_winning_number_bt).setOnClickListener(new WinningNumberClickListener(this));

        // 저장 기능은 로그인된 사용자가 필요하므로 익명 로그인
        if (FirebaseAuth.getInstance().getCurrentUser() == null) {
            // The sign-in result is not awaited. A screen opened before it completes can still
            // find no current user, and SavedNumberActivity then shows its network message.
            FirebaseAuth.getInstance().signInAnonymously();
        }

        // Created before the consent request, so the callback already exists whenever
        // initializeAds runs and passes it to InterstitialAd.load.
        adLoadCallback = new InterstitialLoadCallback(this);
        // 동의 정보 요청: the answer comes back through ConsentListener
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        Log.e("동의 요청", "requestConsentInfoUpdate");
        consentInformation.requestConsentInfoUpdate(this, new ConsentListener(this));
    }

    public void initializeAds() {
        // The flag is set before MobileAds.initialize, so code that checks
        // MyApplication.adsInitialized sees true even while the SDK is still starting.
        MyApplication.adsInitialized.set(true);
        Log.e("광고 초기화", "MobileAds initialize");
        MobileAds.initialize(this, new AdInitListener());
        InterstitialAd.load(this, getString(R.string.full_ad_unit_id), new AdRequest.Builder().build(), adLoadCallback);
    }

    public static void openNextScreen(MainActivity activity) {
        // Any value other than 1, including the default 0, opens WinningNumberActivity.
        Class<?> screen = activity.nextScreenId == 1 ? TodayNumberActivity.class : WinningNumberActivity.class;
        activity.startActivity(new Intent(activity, screen));
        activity.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 카메라 권한 요청(1)이 허용되면 QR 화면 열기
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // A denied request, or a cancelled one that arrives with an empty grantResults, leaves
            // the user on the menu with no message.
            startActivity(new Intent(this, QRActivitiy.class));
            overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
        }
    }
}
