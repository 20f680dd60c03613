/*
 * Robolectric tests of the slot machine screen. Each test builds the activity, picks a lottery in
 * its spinner and presses draw. It then moves the main looper's clock ahead so the reels stop.
 * Finally it checks the reels and buttons, and what saving writes into the static
 * FirebaseFirestore.collections map.
 */
package com.bridemex.lottonumbergenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import java.time.Duration;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SlotMachineTest {

    /**
     * Runs before each test. The collections map is static and shared across tests, so it is
     * cleared to let each test count its own documents from zero. The user is signed in because
     * the save test shows that a signed-out save writes nothing.
     */
    @Before
    public void reset() {
        FirebaseFirestore.collections.clear();
        FirebaseAuth.getInstance().signInAnonymously();
    }

    // Picks a lottery, draws and lets every reel stop.
    private SlotMachineActivity draw(int kind) {
        // setup() takes the activity through create, start and resume, so its views and listeners
        // exist before the spinner is touched.
        SlotMachineActivity activity = Robolectric.buildActivity(SlotMachineActivity.class).setup().get();
        activity.kindSpinner.setSelection(kind);
        // Runs the posted main-thread work so the new selection reaches the activity before the
        // draw click.
        shadowOf(Looper.getMainLooper()).idle();
        activity.drawButton.performClick();
        // Moves the looper clock 4000 ms ahead and runs the delayed posts due in that time. The
        // draw must finish within those 4 seconds, or the reels are still flipping when the
        // asserts run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        return activity;
    }

    /**
     * Gives the text of the child the flipper now shows. This assumes every child is a TextView.
     */
    private static String shown(ViewFlipper flipper) {
        return ((TextView) flipper.getCurrentView()).getText().toString();
    }

    @Test
    public void euroMillionsReelsStopOnTheDrawnNumbers() {
        // Index 3 is a seven-number lottery: seven numbers and seven reels are asserted below.
        SlotMachineActivity activity = draw(3);
        // resultNumbers is space-separated, and number i must be the one reel i stopped on.
        String[] drawn = activity.resultNumbers.split(" ");
        assertEquals(7, drawn.length);
        ViewFlipper[] reels = {activity.flipper1, activity.flipper2, activity.flipper3, activity.flipper4,
                activity.flipper5, activity.flipper6, activity.flipper7};
        for (int i = 0; i < 7; i++) {
            assertFalse(reels[i].isFlipping());
            assertEquals(drawn[i], shown(reels[i]));
        }
        assertEquals(View.VISIBLE, activity.flipper7.getVisibility());
        assertTrue(activity.drawButton.isEnabled());
        assertEquals(activity.getString(R.string.redraw), activity.drawButton.getText().toString());
        assertEquals(View.VISIBLE, activity.saveButton.getVisibility());
        assertTrue(activity.saveButton.isEnabled());
        assertTrue(activity.kindSpinner.isEnabled());
        assertEquals(View.VISIBLE, activity.moneyGif5.getVisibility());
    }

    @Test
    public void saveStoresKindAndNumbers() {
        SlotMachineActivity activity = draw(1);
        activity.saveButton.performClick();
        Map<String, Map<String, Object>> lotto = FirebaseFirestore.collections.get("lotto");
        assertEquals(1, lotto.size());
        Map<String, Object> doc = lotto.values().iterator().next();
        assertEquals("Powerball", doc.get("lottoName"));
        assertEquals(activity.resultNumbers, doc.get("numbers"));
        assertEquals("slot", doc.get("source"));
        assertFalse(activity.saveButton.isEnabled());

        // A signed-out save after a fresh draw with index 0 must leave the single document from
        // before. It must also show the network check toast instead.
        FirebaseAuth.getInstance().signOut();
        activity = draw(0);
        activity.saveButton.performClick();
        assertEquals(1, FirebaseFirestore.collections.get("lotto").size());
        assertEquals(activity.getString(R.string.network_check_message), ShadowToast.getTextOfLatestToast());
    }
}
