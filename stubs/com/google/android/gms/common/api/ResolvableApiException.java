// Stand-in for Google Play services' ResolvableApiException: its status carries a resolution.
package com.google.android.gms.common.api;

public class ResolvableApiException extends ApiException {
    /**
     * No startResolutionForResult here, unlike the library.
     */
    public ResolvableApiException(Status status) {
        super(status);
    }
}
