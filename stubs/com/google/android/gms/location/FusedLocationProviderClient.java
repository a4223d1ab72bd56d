// Stand-in for Google Play services' fused location client: the last known location is the newest
// one that the device's LocationManager knows.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.tasks.Task;

public final class FusedLocationProviderClient {
    public final Context context;

    public FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    /** A task with the last known location, null when there is none, or the failure. */
    public Task<Location> getLastLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            Location last = null;
            // Takes the newest last fix among the enabled providers, where the library asks the
            // fused provider of Play services.
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (last == null || location.getTime() > last.getTime())) {
                    last = location;
                }
            }
            return new Task<>(last, null);
        } catch (SecurityException e) {
            return new Task<>(null, e);
        }
    }
}
