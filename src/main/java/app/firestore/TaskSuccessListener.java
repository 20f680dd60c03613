package app.firestore;

import com.google.android.gms.tasks.OnSuccessListener;
import app.lottery.LottoCallback;

/**
 * Hands the success of a Firestore task to the app's callback.
 */
public final class TaskSuccessListener implements OnSuccessListener<Object> {

    public final LottoCallback callback;
    public final int index;

    public TaskSuccessListener(LottoCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final void onSuccess(Object result) {
        callback.onTaskSuccess(index, result);
    }
}
