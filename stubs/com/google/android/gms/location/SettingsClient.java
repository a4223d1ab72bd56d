// Stand-in for Google Play services' SettingsClient: checks GPS on the device's LocationManager.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public final class SettingsClient {
    public final Context context;

    public SettingsClient(Context context) {
        this.context = context;
    }

    /** GPS on: success; off: a failure resolved in the location settings; no GPS: unresolvable. */
    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        // Ignores the request and lets only GPS decide, while the library weighs each request's
        // priority.
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (!manager.getAllProviders().contains(LocationManager.GPS_PROVIDER)) {
            return new Task<>(null, new ApiException(
                new Status(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE, null)));
        }
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return new Task<>(new LocationSettingsResponse(), null);
        }
        // This resolution opens the system settings screen, not the library's dialog.
        PendingIntent settings = PendingIntent.getActivity(context, 0,
            new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
        return new Task<>(null, new ResolvableApiException(new Status(CommonStatusCodes.RESOLUTION_REQUIRED, settings)));
    }
}
