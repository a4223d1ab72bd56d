/*
 * Builds one high-accuracy location request when constructed and, when the GPS provider is off,
 * asks the Play services settings client whether the device settings satisfy it. The check runs
 * asynchronously, and its listeners are tied to the context, so the context must be an Activity.
 * When a failure can be resolved, the system resolution dialog is launched through that activity
 * with request code 220. When the settings cannot be changed, the user gets a long toast instead.
 */
package app.location2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentSender;
import android.location.LocationManager;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.brilebex.iptracer.app.MainActivity;

import java.util.ArrayList;
import java.util.Objects;

public class GpsUtils {

    public Context context;
    public LocationManager locationManager;
    public SettingsClient settingsClient;
    public LocationRequest locationRequest;
    public LocationSettingsRequest settingsRequest;

    /**
     * Creates the location manager, settings client, request and settings request once, so every
     * later check reuses the same settings request.
     */
    public GpsUtils(Context context) {
        this.context = context;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.settingsClient = new SettingsClient(context);
        this.locationRequest = new LocationRequest();
        this.locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY;
        // 10 s interval; the fastest interval follows it unless set explicitly
        LocationRequest.checkInterval(10000L);
        this.locationRequest.interval = 10000L;
        // With no explicit fastest interval yet, it defaults to one sixth of the interval: 10000 /
        // 6.0 = 1666.67, truncated to 1666 ms.
        if (!this.locationRequest.explicitFastestInterval) {
            this.locationRequest.fastestInterval = (long) (10000L / 6.0);
        }
        // explicit fastest interval of 2 s
        LocationRequest.checkInterval(2000L);
        // Setting the flag means an interval update guarded like the one above would leave the
        // 2000 ms value in place.
        this.locationRequest.explicitFastestInterval = true;
        this.locationRequest.fastestInterval = 2000L;
        ArrayList<LocationRequest> requests = new ArrayList<LocationRequest>();
        // locationRequest was assigned a few lines above, so the list always holds exactly this
        // one request.
        if(locationRequest!=null) requests.add(locationRequest);
        this.settingsRequest = new LocationSettingsRequest(requests, false,false,null);
    }

    /**
     * Does nothing when the GPS provider is already enabled, and in that case the callback is
     * never touched.
     */
    public void checkGpsSettings(GpsCallback callback) {
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            Task<LocationSettingsResponse> task = settingsClient.checkLocationSettings(settingsRequest);
            // Listeners registered with an Activity are removed automatically when that activity
            // stops, so a result that arrives later is dropped.
            task.addOnSuccessListener((Activity) context, new OnSuccessListener<LocationSettingsResponse>() {
                @SuppressLint("MissingPermission")
                @Override
                public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                    if(callback!=null) {
                        // The callback must be a MainActivity, otherwise this cast throws
                        // ClassCastException.
                        MainActivity activity = (MainActivity) callback;
                    }
                }
            });

            task.addOnFailureListener((Activity) context, new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    // Every failure is assumed to be an ApiException carrying a status. Any other
                    // exception type throws ClassCastException here.
                    int statusCode = ((ApiException) e).status.statusCode;
                    switch (statusCode) {
                        case CommonStatusCodes.RESOLUTION_REQUIRED:
                            try {
                                // A resolution-required status is expected to come from a
                                // ResolvableApiException, and this cast relies on that.
                                ResolvableApiException rae = (ResolvableApiException) e;
                                Activity activity = ((Activity) context);
                                Status s = rae.status;
                                // Only a status that carries a resolution launches the dialog;
                                // otherwise this case ends without any user feedback.
                                if(s.hasResolution()) {
                                    PendingIntent pi = s.resolution;
                                    Objects.requireNonNull(pi, "null reference");
                                    IntentSender is = pi.getIntentSender();
                                    // The user's choice comes back to the activity's
                                    // onActivityResult with request code 220.
                                    activity.startIntentSenderForResult(is, 220, null, 0, 0, 0);
                                }
                            } catch (IntentSender.SendIntentException sie) {
                                // A resolution that cannot be sent is only logged, so the caller
                                // sees no error.
                                Log.i("GpsUtils", "PendingIntent unable to execute request.");
                            }
                            break;
                        // Status codes other than these two fall through the switch with no
                        // effect.
                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                            String errorMessage = "Location settings are inadequate, and cannot be " +
                                    "fixed here. Fix in Settings.";
                            Log.e("GpsUtils", errorMessage);
                            Toast.makeText(((Activity) context), errorMessage, Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
    }
    /**
     * Declares no methods; checkGpsSettings only null-checks a callback and casts it to
     * MainActivity.
     */
    public interface GpsCallback {
    }
}
