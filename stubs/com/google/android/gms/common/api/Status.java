// Stand-in for Google Play services' Status: status code c and the resolution e, if any.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public final class Status {
    public final int c;
    public final PendingIntent e;

    public Status(int c, PendingIntent e) {
        this.c = c;
        this.e = e;
    }

    /** Whether the status has a resolution to start. */
    public boolean i() {
        return e != null;
    }
}
