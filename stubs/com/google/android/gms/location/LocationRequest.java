// Stand-in for Google Play services' LocationRequest: priority b_4, interval c, fastest interval d,
// e when d was set explicitly.
package com.google.android.gms.location;

public final class LocationRequest {
    public int b_4;
    public long c;
    public long d;
    public boolean e;

    /** Checks an interval in milliseconds. */
    public static void i(long millis) {
        if (millis < 0) {
            throw new IllegalArgumentException("invalid interval: " + millis);
        }
    }
}
