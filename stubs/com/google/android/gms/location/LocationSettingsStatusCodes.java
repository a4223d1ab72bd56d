// Stand-in for Google Play services' location settings status codes.
package com.google.android.gms.location;

public final class LocationSettingsStatusCodes {
    public static final int SETTINGS_CHANGE_UNAVAILABLE = 8502;
}
