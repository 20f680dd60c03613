// Stand-in for Google Play services' Task: in this in-memory world a task is complete when it is
// made, so listeners are called at once on the calling thread.
package com.google.android.gms.tasks;

public class Task<T> {
    public final T result;
    // null when the task succeeded.
    public final Exception exception;

    public Task(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        if (exception == null) {
            listener.onSuccess(result);
        }
        return this;
    }

    public Task<T> addOnFailureListener(OnFailureListener listener) {
        if (exception != null) {
            listener.onFailure(exception);
        }
        return this;
    }
}
