// Stand-in for Google Play services' listener of a task's success.
package com.google.android.gms.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
