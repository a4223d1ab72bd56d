// Stand-in for Google Play services' Task: a finished call with its result or its failure.
package b.e.a.b.l;

import android.app.Activity;

import com.google.android.gms.tasks.OnSuccessListener;

public final class h<T> {
    public final T result;
    public final Exception failure;

    public h(T result, Exception failure) {
        this.result = result;
        this.failure = failure;
    }

    /** Calls the listener with the result when the call succeeded. */
    public h<T> d(Activity activity, OnSuccessListener<? super T> listener) {
        if (failure == null) {
            listener.onSuccess(result);
        }
        return this;
    }

    /** Calls the listener with the failure when the call failed. */
    public h<T> b(Activity activity, d_2 listener) {
        if (failure != null) {
            listener.d(failure);
        }
        return this;
    }
}
