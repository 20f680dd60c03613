/*
 * Checks the main menu's interstitial flow under Robolectric. With ads allowed, the activity holds
 * a loaded interstitial. Tapping the today-number button starts nothing until the main looper
 * runs; then it opens TodayNumberActivity and leaves a different interstitial in place. With ads
 * disallowed, MyApplication.adsInitialized stays false, no ad is held, and the same tap opens the
 * screen at once.
 */
package com.bridemex.lottonumbergenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.google.android.ump.ConsentInformation;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Both values are static, so they are set back before each test, and one test's setting cannot
     * reach the next.
     */
    @Before
    public void reset() {
        ConsentInformation.adsAllowed = true;
        MyApplication.adsInitialized.set(false);
    }

    /**
     * Robolectric hands out each recorded start only once, so a second call sees only a later
     * start; it returns null when nothing was started.
     */
    private static String started(MainActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void loadedInterstitialIsShownBeforeTodayNumbers() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        InterstitialAd ad = activity.interstitialAd;
        assertNotNull(ad);

        activity.findViewById(R.id.main_today_number_bt).performClick();
        // The screen waits for the ad to be dismissed.
        assertNull(started(activity));
        // Runs every queued main-looper task, which is what lets the pending navigation go
        // through.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(TodayNumberActivity.class.getName(), started(activity));
        // The next interstitial was requested and kept.
        assertNotNull(activity.interstitialAd);
        // The held ad is a new object, not the one that was just shown.
        assertNotSame(ad, activity.interstitialAd);
    }

    @Test
    public void withoutConsentScreenOpensDirectlyAndNoAdLoads() {
        ConsentInformation.adsAllowed = false;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idles first so any deferred setup has had its chance to run before the flag is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(MyApplication.adsInitialized.get());
        assertNull(activity.interstitialAd);

        activity.findViewById(R.id.main_today_number_bt).performClick();
        assertEquals(TodayNumberActivity.class.getName(), started(activity));
    }
}
