package app.firestore;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.protobuf.p2_2;

/**
 * Hands the success of a Firestore task to the app's callback.
 */
public final class TaskSuccessListener implements OnSuccessListener<Object> {

    public final p2_2 callback;
    public final int index;

    public TaskSuccessListener(p2_2 callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final void onSuccess(Object result) {
        callback.a(index, result);
    }
}
