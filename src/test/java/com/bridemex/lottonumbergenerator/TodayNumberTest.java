/*
 * Robolectric tests of the today's number screen. The screen has four panels of 6, 6, 6 and 7
 * balls. Opening a panel stores its numbers, open day and saved flag in MyApplication.preferences.
 * The tests check that a reopened screen restores the same state, that a save writes one document
 * and marks the button, and that a stored day before today returns a panel to its closed state.
 */
package com.bridemex.lottonumbergenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TodayNumberTest {

    @Before
    public void reset() {
        // Preferences and collections are static and outlive an activity. Without clearing them,
        // numbers and saved flags from one test would show in the next.
        MyApplication.preferences.edit().clear().commit();
        FirebaseFirestore.collections.clear();
        FirebaseAuth.getInstance().signInAnonymously();
    }

    private static TodayNumberActivity open() {
        return Robolectric.buildActivity(TodayNumberActivity.class).setup().get();
    }

    // The balls of the four panels, as the user reads them.
    private static String balls(TodayNumberActivity a) {
        TextView[] balls = {a.koreanBall1, a.koreanBall2, a.koreanBall3, a.koreanBall4, a.koreanBall5, a.koreanBall6,
                a.powerballBall1, a.powerballBall2, a.powerballBall3, a.powerballBall4, a.powerballBall5, a.powerballBall6,
                a.megaBall1, a.megaBall2, a.megaBall3, a.megaBall4, a.megaBall5, a.megaBall6,
                a.euroBall1, a.euroBall2, a.euroBall3, a.euroBall4, a.euroBall5, a.euroBall6, a.euroBall7};
        StringBuilder shown = new StringBuilder();
        for (TextView ball : balls) shown.append(ball.getText()).append(' ');
        return shown.toString().trim();
    }

    @Test
    public void reopeningTheSameDayShowsTheSameNumbers() {
        TodayNumberActivity first = open();
        first.koreanOpenButton.performClick();
        first.powerballOpenButton.performClick();
        first.megaOpenButton.performClick();
        first.euroOpenButton.performClick();
        String shown = balls(first);
        // 25 parts means every ball of all four panels got a number once opened.
        assertEquals(25, shown.split(" ").length);
        first.titleBackButton.performClick();

        // A new activity has only the preferences to go on, so equal balls prove the numbers were
        // restored, not drawn again.
        TodayNumberActivity again = open();
        assertEquals(shown, balls(again));
        // The EuroMillions panel comes back opened: its open layout shows and its closed layout is
        // gone.
        assertEquals(View.VISIBLE, again.euroOpenLayout.getVisibility());
        assertEquals(View.GONE, again.euroBeforeLayout.getVisibility());
        assertEquals(first.koreanLotteryTime.getText().toString(), again.koreanLotteryTime.getText().toString());
    }

    @Test
    public void saveStoresOnceAndMarksTheButtonSaved() {
        TodayNumberActivity activity = open();
        activity.megaOpenButton.performClick();
        activity.megaSaveButton.performClick();
        Map<String, Map<String, Object>> lotto = FirebaseFirestore.collections.get("lotto");
        assertEquals(1, lotto.size());
        Map<String, Object> doc = lotto.values().iterator().next();
        assertEquals("MegaMillions", doc.get("lottoName"));
        // The "?" default makes this fail if the activity never stored "megaNumber".
        assertEquals(MyApplication.preferences.getString("megaNumber", "?"), doc.get("numbers"));
        assertEquals("today", doc.get("source"));
        assertEquals(activity.getString(R.string.today_number_save), ShadowToast.getTextOfLatestToast());

        // The saved flag outlives the activity. A reopened screen shows the saved text with the
        // button disabled, so the same numbers cannot be stored twice.
        TodayNumberActivity again = open();
        assertEquals(activity.getString(R.string.saved), again.megaSaveButton.getText().toString());
        assertFalse(again.megaSaveButton.isEnabled());
    }

    @Test
    public void aDayLaterShowsTheBeforePanelAndClearsTheSavedFlag() {
        // Fakes a Korean panel opened yesterday and already saved. It also sets a EuroMillions
        // saved flag with no open date, to check which flags the activity clears.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        MyApplication.preferences.edit()
                .putString("koreanLottoOpenDate", new SimpleDateFormat("yyyy-M-d").format(yesterday.getTime()))
                .putString("koreanLottoNumber", "1 2 3 4 5 6")
                .putBoolean("isSaveKoreanLotto", true)
                .putBoolean("isSaveEuro", true)
                .commit();
        TodayNumberActivity activity = open();
        assertEquals(View.VISIBLE, activity.koreanBeforeLayout.getVisibility());
        assertEquals(View.GONE, activity.koreanOpenLayout.getVisibility());
        // The stored numbers begin with 1, so this checks that yesterday's numbers are not put
        // back on the balls.
        assertNotEquals("1", activity.koreanBall1.getText().toString());
        // The defaults are chosen so each check passes only if the key was written. The Korean
        // flag must now be false, while the EuroMillions flag stays true because only the stale
        // panel is reset.
        assertFalse(MyApplication.preferences.getBoolean("isSaveKoreanLotto", true));
        assertTrue(MyApplication.preferences.getBoolean("isSaveEuro", false));
    }
}
