/*
 * Runs when the delete dialog's positive button is pressed. After an 800 ms debounce, kept in the
 * activity's timestamp field, it starts the Firestore delete of the item's document, shows a toast
 * and removes the item from the adapter's list. The list is updated at once, without waiting for
 * the delete task, so the row disappears whether or not the delete later succeeds. The delete
 * task's success and failure are handled by the listener objects attached to it.
 */
package app.lottery;

import android.content.DialogInterface;
import android.os.SystemClock;
import android.util.Log;
import android.widget.Toast;

import app.firestore.FirestoreHolder;
import app.firestore.TaskSuccessListener;
import app.lottery2.SavedNumberAdapter;
import app.model.SavedNumberItem;
import app.tasks.TaskFailureListener;
import com.bridemex.lottonumbergenerator.R;

import java.util.ArrayList;

/**
 * Confirms deletion of a saved number: deletes its Firestore document and removes it from the list.
 */
public final class DeleteConfirmListener implements DialogInterface.OnClickListener {

    public final SavedNumberActions helper ;
    public final SavedNumberItem item;

    public DeleteConfirmListener(SavedNumberActions helper,SavedNumberItem item){
        this.helper = helper;
        this.item = item;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        // ignore repeated taps within 800 ms
        if (SystemClock.elapsedRealtime() - helper.activity.timestamp < 800) {
            return;
        }
        // The time is stamped before the work, so a second tap in the same 800 ms window returns
        // early.
        helper.activity.timestamp = SystemClock.elapsedRealtime();
        String documentId = item.documentId ;
        LottoCallback onDeleted = new LottoCallback(this,3);
        FirestoreHolder.firestore.collection("lotto").document(documentId).delete()
                .addOnSuccessListener(new TaskSuccessListener(onDeleted, 1))
                .addOnFailureListener(new TaskFailureListener(24, 0));
        Toast.makeText(helper.activity,helper.activity.getString(R.string.done_delete),Toast.LENGTH_SHORT).show();
        SavedNumberAdapter adapters = helper.activity.savedNumberAdapter ;
        ArrayList<SavedNumberItem> _item = adapters.items ;
        // The item must still be in the list, because indexOf gives -1 otherwise and remove would
        // throw.
        int position = _item.indexOf(item) ;
        _item.remove(position);
        adapters.notifyItemRemoved(position);
        // Rebinding from the removed position to the end refreshes the rows that moved up by one
        // place.
        adapters.notifyItemRangeChanged(position,_item.size());
        Log.e("refreshRecyclerView","\uc81c\uac70 : "+item.numbers);
    }


}
