// Stand-in for Google Play services' LocationRequest: priority, interval and fastest interval, with
// explicitFastestInterval when the fastest interval was set explicitly.
package com.google.android.gms.location;

public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    public int priority;
    public long interval;
    public long fastestInterval;
    public boolean explicitFastestInterval;

    /** Checks an interval in milliseconds. */
    public static void checkInterval(long millis) {
        if (millis < 0) {
            throw new IllegalArgumentException("invalid interval: " + millis);
        }
    }
}
