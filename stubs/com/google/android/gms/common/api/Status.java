// Stand-in for Google Play services' Status: the status code and the resolution, if any.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public final class Status {
    public final int statusCode;
    public final PendingIntent resolution;

    public Status(int statusCode, PendingIntent resolution) {
        this.statusCode = statusCode;
        this.resolution = resolution;
    }

    /** Whether the status has a resolution to start. */
    public boolean hasResolution() {
        return resolution != null;
    }
}
