/*
 * Checks the lottery machine screen under Robolectric. draw() picks a kind and a row count in the
 * two spinners, lets the selection run, and clicks draw. The tests then read each row's balls
 * through the recycler view's holders, checking ascending numbers, ranges, and each ball's painted
 * colour against BallColorPalette. The first test follows a draw through its 5-second wait and
 * then a second draw; the second saves rows to the Firestore lotto collection with and without a
 * signed-in user. Before each test the static collections are emptied and a user is signed in
 * anonymously.
 */
package com.bridemex.lottonumbergenerator;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import app.lottery2.LotteryMachineViewHolder;
import app.palette.BallColorPalette;

@RunWith(RobolectricTestRunner.class)
public class LotteryMachineTest {
    /**
     * The expected colour for number n is palette.colorForName(RANGES[(n - 1) / 10]): 10 gives
     * index 0 (yellow), 11 gives blue, and 45 gives index 4 (green).
     */
    private final BallColorPalette palette = new BallColorPalette();
    // Korean lotto colours by range: 1-10, 11-20, 21-30, 31-40, 41-45
    private static final String[] RANGES = {"yellow", "blue", "red", "grey", "green"};

    /**
     * Firestore data sits in a static map, so it is cleared to keep one test's saves out of the
     * next.
     */
    @Before
    public void reset() {
        FirebaseFirestore.collections.clear();
        FirebaseAuth.getInstance().signInAnonymously();
    }

    /**
     * The count spinner is zero-based, so three rows means index 2; idling before the click lets
     * onItemSelected run for both spinners.
     */
    private static LotteryMachineActivity draw(LotteryMachineActivity activity, int kind, int count) {
        activity.kindSpinner.setSelection(kind);
        activity.countSpinner.setSelection(count - 1);
        shadowOf(getMainLooper()).idle();
        activity.drawButton.performClick();
        return activity;
    }

    private static LotteryMachineActivity open() {
        return Robolectric.buildActivity(LotteryMachineActivity.class).setup().get();
    }

    private static LotteryMachineViewHolder row(LotteryMachineActivity activity, int i) {
        return (LotteryMachineViewHolder) activity.ballNumbersRecyclerView.holders.get(i);
    }

    // what the ball's own background paints (balls share the drawable state behind getColor())
    private static int color(TextView ball) {
        // The background is drawn into a 20×20 bitmap, and its centre pixel is read as an ARGB int
        // comparable to the palette's values.
        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        ball.getBackground().setBounds(0, 0, 20, 20);
        ball.getBackground().draw(new Canvas(bitmap));
        return bitmap.getPixel(10, 10);
    }

    /**
     * Asserts each ball is visible and that the numbers strictly rise, which also rules out
     * repeats, then returns the parsed numbers.
     */
    private static int[] numbers(TextView... balls) {
        int[] numbers = new int[balls.length];
        for (int i = 0; i < balls.length; i++) {
            assertEquals(View.VISIBLE, balls[i].getVisibility());
            numbers[i] = Integer.parseInt(balls[i].getText().toString());
            if (i > 0) assertTrue(numbers[i - 1] < numbers[i]);
        }
        return numbers;
    }

    @Test
    public void drawShowsRowsOfTheKindAndGivesTheButtonBackWithTheGifs() {
        LotteryMachineActivity activity = draw(open(), 0, 3);
        assertEquals(3, activity.ballNumbersRecyclerView.getChildCount());
        // The button is disabled with grey text as soon as the draw starts.
        assertFalse(activity.drawButton.isEnabled());
        assertEquals(activity.getColor(R.color.disable_2_grey), activity.drawButton.getCurrentTextColor());
        for (int i = 0; i < 3; i++) {
            LotteryMachineViewHolder row = row(activity, i);
            TextView[] balls = {row.ball1, row.ball2, row.ball3, row.ball4, row.ball5, row.ball6};
            int[] numbers = numbers(balls);
            // The numbers are ascending, so bounding the first and last bounds all six.
            assertTrue(numbers[0] >= 1 && numbers[5] <= 45);
            for (int b = 0; b < 6; b++) assertEquals(palette.colorForName(RANGES[(numbers[b] - 1) / 10]), color(balls[b]));
            assertEquals(View.GONE, row.ball7.getVisibility());
            assertEquals(View.GONE, row.saveButton.getVisibility());
        }

        // Five seconds of looper time lets the draw finish.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(activity.drawButton.isEnabled());
        assertEquals(activity.getColor(R.color.white), activity.drawButton.getCurrentTextColor());
        assertTrue(activity.isDrawing);
        for (ImageView gif : new ImageView[]{activity.moneyGif1, activity.moneyGif2, activity.moneyGif3}) {
            assertEquals(View.VISIBLE, gif.getVisibility());
            assertNotNull(gif.getDrawable());
        }
        // The last row's save button is shown once the draw ends.
        assertEquals(View.VISIBLE, row(activity, 2).saveButton.getVisibility());

        // The next draw (EuroMillions, 2 rows) hides the GIFs and shows seven balls a row.
        draw(activity, 3, 2);
        assertFalse(activity.isDrawing);
        assertEquals(View.GONE, activity.moneyGif1.getVisibility());
        assertEquals(2, activity.ballNumbersRecyclerView.getChildCount());
        for (int i = 0; i < 2; i++) {
            LotteryMachineViewHolder row = row(activity, i);
            int[] main = numbers(row.ball1, row.ball2, row.ball3, row.ball4, row.ball5);
            int[] stars = numbers(row.ball6, row.ball7);
            // As above, the first and last entries bound each ascending group.
            assertTrue(main[0] >= 1 && main[4] <= 50 && stars[0] >= 1 && stars[1] <= 12);
            // Main balls and stars are checked against fixed colours on the first main ball and
            // the last star.
            assertEquals(palette.colorForName("red"), color(row.ball1));
            assertEquals(palette.colorForName("yellow"), color(row.ball7));
        }
    }

    @Test
    public void saveStoresTheRowOnlyWhenSignedIn() {
        // Kind index 1 is the one stored as Powerball below.
        LotteryMachineActivity activity = draw(open(), 1, 2);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));

        FirebaseAuth.getInstance().signOut();
        row(activity, 0).saveButton.performClick();
        assertEquals(activity.getString(R.string.network_check_message), ShadowToast.getTextOfLatestToast());
        // getOrDefault covers the case where nothing was ever added to the collection.
        assertTrue(FirebaseFirestore.collections.getOrDefault("lotto", Map.of()).isEmpty());
        // A refused save leaves the button usable.
        assertTrue(row(activity, 0).saveButton.isEnabled());

        // Signing in again gives the uid the stored document must carry.
        String uid = FirebaseAuth.getInstance().signInAnonymously().result.getUid();
        row(activity, 1).saveButton.performClick();
        Map<String, Map<String, Object>> stored = FirebaseFirestore.collections.get("lotto");
        assertEquals(1, stored.size());
        Map<String, Object> document = stored.values().iterator().next();
        assertEquals(uid, document.get("uid"));
        assertEquals("Powerball", document.get("lottoName"));
        // The stored numbers match the row's drawn numbers, and the button is then disabled, so
        // the same row cannot be saved twice.
        assertEquals(activity.drawnNumbers.get(1), document.get("numbers"));
        assertFalse(row(activity, 1).saveButton.isEnabled());
    }
}
