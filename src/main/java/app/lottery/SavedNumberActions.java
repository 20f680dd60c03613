/*
 * Holds the item actions for the saved-number screen. With select 1, handleItemAction opens a
 * delete confirmation dialog whose positive button runs a DeleteConfirmListener. That listener
 * reaches the activity through this object for its debounce timestamp and its adapter. With select
 * 2, the item's numbers are copied to the clipboard as a comma-separated string. Any other select
 * value does nothing.
 */
package app.lottery;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.model.SavedNumberItem;
import com.bridemex.lottonumbergenerator.R;
import com.bridemex.lottonumbergenerator.SavedNumberActivity;

/**
 * Delete and copy actions for the items of SavedNumberActivity.
 */
public final class SavedNumberActions {

    public final SavedNumberActivity activity;

    public SavedNumberActions(SavedNumberActivity activity) {
        this.activity = activity ;
    }

    /**
     * @param item - the saved number
     * @param select - 1 asks to delete the item, 2 copies its numbers to the clipboard
     */
    public final void handleItemAction(SavedNumberItem item, int select) {
        if (select == 1) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(activity.getString(R.string.question_delete));
            // Numbers are kept space-separated, so "3 14 27 31 40 45" is shown as
            // "3,14,27,31,40,45".
            builder.setMessage(item.numbers.replace(" ", ","));
            builder.setPositiveButton(activity.getString(R.string.delete_bt), new DeleteConfirmListener(this,item));
            // The cancel button only closes the dialog.
            builder.setNegativeButton(activity.getString(R.string.cancel_bt), new NoOpClickListener());
            Dialog dialog = builder.create();
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
        }
        else if (select == 2) {
            // The copied text uses the same comma form shown in the delete dialog.
            String text = item.numbers.replace(" ", ",");
            Log.e("\ud074\ub9bd\ubcf4\ub4dc \ubcf5\uc0ac\ub0b4\uc6a9 =>", text);
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            // The label only describes the clip; the pasted content is the comma-separated
            // numbers.
            ClipData clip = ClipData.newPlainText("Lotto Number", text);
            clipboard.setPrimaryClip(clip);
            // The toast confirms the copy as soon as the clip is set.
            Toast.makeText(activity,activity.getString(R.string.copy_comment), Toast.LENGTH_SHORT).show();
        }
    }
}
