// Stand-in for Google Play services' Task: a finished call with its result or its failure.
package com.google.android.gms.tasks;

import android.app.Activity;

/**
 * Already finished when made, so listeners run at once, and the activity arguments are ignored.
 */
public final class Task<T> {
    public final T result;
    public final Exception failure;

    public Task(T result, Exception failure) {
        this.result = result;
        this.failure = failure;
    }

    /** Calls the listener with the result when the call succeeded. */
    public Task<T> addOnSuccessListener(Activity activity, OnSuccessListener<? super T> listener) {
        if (failure == null) {
            listener.onSuccess(result);
        }
        return this;
    }

    /** Calls the listener with the failure when the call failed. */
    public Task<T> addOnFailureListener(Activity activity, OnFailureListener listener) {
        if (failure != null) {
            listener.onFailure(failure);
        }
        return this;
    }
}
