/*
 * Failure callback for a Play services task. It writes the exception to the error log, prefixed
 * with the request id and kind given at construction, so the log line shows which call failed.
 */
package app.tasks;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Logs the failure of a Firestore task.
 */
public final class TaskFailureListener implements OnFailureListener {

    public final int requestId;
    public final int kind;

    public TaskFailureListener(int requestId, int kind) {
        this.requestId = requestId;
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception e) {
        Log.e("Firestore 실패", requestId + "/" + kind + " : " + e);
    }
}
