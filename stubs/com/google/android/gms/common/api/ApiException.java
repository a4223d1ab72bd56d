// Stand-in for Google Play services' ApiException: the failed call's status.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    public final Status status;

    public ApiException(Status status) {
        super("status " + status.statusCode);
        this.status = status;
    }
}
