/*
 * Checks the saved numbers screen under Robolectric against the static Firestore collections.
 * Before each test it signs in anonymously and adds three documents to lotto: two for this user,
 * with saveTime 1000 and 2000, and one for another uid with the newest time, 3000. The tests
 * expect only this user's two rows, newest first. Delete must ask for confirmation, and copy must
 * put the numbers on the clipboard joined by commas.
 */
package com.bridemex.lottonumbergenerator;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import app.lottery2.SavedNumberViewHolder;

@RunWith(RobolectricTestRunner.class)
public class SavedNumberTest {
    /**
     * The anonymous user's id, put on the documents the screen should list.
     */
    private String uid;

    @Before
    public void reset() {
        FirebaseFirestore.collections.clear();
        uid = FirebaseAuth.getInstance().signInAnonymously().result.getUid();
        save(uid, "KoreanLotto", "3 14 25 33 41 45", 1000L);
        // The newest of the three, but owned by another uid, so it must stay out of the list even
        // though its time is the latest.
        save("someone else", "Powerball", "1 2 3 4 5 6", 3000L);
        // Added last yet dated between the other two, so insertion order differs from time order.
        save(uid, "EuroMillions", "7 12 23 34 45 2 9", 2000L);
    }

    private static void save(String uid, String lottoName, String numbers, long saveTime) {
        FirebaseFirestore.getInstance().collection("lotto").add(
                Map.of("uid", uid, "lottoName", lottoName, "numbers", numbers, "saveTime", saveTime));
    }

    private static SavedNumberActivity open() {
        return Robolectric.buildActivity(SavedNumberActivity.class).setup().get();
    }

    private static SavedNumberViewHolder row(SavedNumberActivity activity, int i) {
        return (SavedNumberViewHolder) activity.savedNumberRecyclerView.holders.get(i);
    }

    @Test
    public void listShowsThisUsersNumbersNewestFirst() {
        SavedNumberActivity activity = open();
        // The other user's document is left out, leaving two rows.
        assertEquals(2, activity.savedNumberRecyclerView.getChildCount());
        // Time 2000 is later than 1000, so EuroMillions comes first; its seven numbers fill ball7
        // with the last one, 9.
        assertEquals("EuroMillions", row(activity, 0).lottoName.getText().toString());
        assertEquals("9", row(activity, 0).ball7.getText().toString());
        assertEquals(View.VISIBLE, row(activity, 0).ball7.getVisibility());
        assertEquals("KoreanLotto", row(activity, 1).lottoName.getText().toString());
        assertEquals("45", row(activity, 1).ball6.getText().toString());
        // KoreanLotto has six numbers, so ball7 is hidden.
        assertEquals(View.GONE, row(activity, 1).ball7.getVisibility());
    }

    @Test
    public void deleteRemovesOnlyWhenConfirmed() {
        SavedNumberActivity activity = open();
        // One second of looper time lets the loading finish.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));

        row(activity, 0).deleteButton.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog shows the row's numbers with the spaces replaced by commas.
        assertEquals("7,12,23,34,45,2,9", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        // Cancelling leaves all three documents and both rows.
        assertEquals(3, FirebaseFirestore.collections.get("lotto").size());
        assertEquals(2, activity.savedNumberRecyclerView.getChildCount());

        row(activity, 0).deleteButton.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(activity.getString(R.string.done_delete), ShadowToast.getTextOfLatestToast());
        assertFalse(FirebaseFirestore.collections.get("lotto").values().stream()
                .anyMatch(document -> document.get("lottoName").equals("EuroMillions")));
        // Only the confirmed document goes: KoreanLotto and the other user's document remain, and
        // the list drops to one row.
        assertEquals(2, FirebaseFirestore.collections.get("lotto").size());
        assertEquals(1, activity.savedNumberRecyclerView.getChildCount());
        assertEquals("KoreanLotto", row(activity, 0).lottoName.getText().toString());
    }

    @Test
    public void copyPutsCommaSeparatedNumbersOnTheClipboard() {
        SavedNumberActivity activity = open();
        // Row 1 is KoreanLotto, stored as "3 14 25 33 41 45".
        row(activity, 1).copyButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("3,14,25,33,41,45", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.copy_comment), ShadowToast.getTextOfLatestToast());
    }
}
