package app.location2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentSender;
import android.location.LocationManager;
import android.util.Log;
import android.widget.Toast;

import b.e.a.b.d.l.l.m;
import b.e.a.b.h.b0;
import b.e.a.b.h.d_2;
import b.e.a.b.h.g_2;
import b.e.a.b.l.h;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.OnSuccessListener;
import com.brilebex.iptracer.app.MainActivity;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Prepares a location settings request. When the GPS provider is off, it asks the settings client
 * to check it and to offer a resolution.
 */
public class GpsUtils {

    public Context context;
    public LocationManager locationManager;
    public g_2 settingsClient;
    public LocationRequest locationRequest;
    public b.e.a.b.h.c_2 settingsRequest;

    public GpsUtils(Context context) {
        this.context = context;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.settingsClient = new g_2(context);
        this.locationRequest = new LocationRequest();
        // high accuracy priority
        this.locationRequest.b_4 = 100;
        // 10 s interval; the fastest interval follows it unless set explicitly
        LocationRequest.i(10000L);
        this.locationRequest.c = 10000L;
        // Without an explicit fastest interval it derives from the interval: 10000 / 6 gives 1666
        // ms. The explicit 2000 ms below replaces that value.
        if (!this.locationRequest.e) {
            this.locationRequest.d = (long) (10000L / 6.0);
        }
        // explicit fastest interval of 2 s
        LocationRequest.i(2000L);
        this.locationRequest.e = true;
        this.locationRequest.d = 2000L;
        ArrayList<LocationRequest> requests = new ArrayList<LocationRequest>();
        if(locationRequest!=null) requests.add(locationRequest);
        this.settingsRequest = new b.e.a.b.h.c_2(requests, false,false,null);
    }

    public void checkGpsSettings(GpsCallback callback) {
        // When GPS is already enabled nothing runs, and no listener is called.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            m.a_2 builder = new m.a_2<>(null);
            builder.a = new b0(settingsRequest);
            h task = settingsClient.b(builder.a());
            // context must be an Activity. Both listeners cast it and are tied to its lifecycle.
            task.d((Activity) context, new OnSuccessListener<d_2>() {
                @SuppressLint("MissingPermission")
                @Override
                public void onSuccess(d_2 locationSettingsResponse) {
                    if(callback!=null) {
                        MainActivity activity = (MainActivity) callback;
                    }
                }
            });

            task.b((Activity) context, new b.e.a.b.l.d_2() {
                @Override
                public void d(Exception e) {
                    // Every failure is assumed to be a b_2 carrying a status. Any other exception
                    // type throws ClassCastException here.
                    int statusCode = ((b.e.a.b.d.l.b_2) e).b.c;
                    switch (statusCode) {
                        // The system dialog's result returns to the activity with request code
                        // 220, so the activity must check that same code.
                        case CommonStatusCodes.RESOLUTION_REQUIRED:
                            try {
                                b.e.a.b.d.l.h rae = (b.e.a.b.d.l.h) e;
                                Activity a = ((Activity) context);
                                Status s = rae.b;
                                if(s.i()) {
                                    PendingIntent pi = s.e;
                                    Objects.requireNonNull(pi, "null reference");
                                    IntentSender is = pi.getIntentSender();
                                    a.startIntentSenderForResult(is, 220, null, 0, 0, 0);
                                }
                            } catch (IntentSender.SendIntentException sie) {
                                Log.i("GpsUtils", "PendingIntent unable to execute request.");
                            }
                            break;
                        // This status cannot be fixed in the app, so the user is told to use
                        // Settings. Other status codes are ignored.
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
     * Implementers are cast to MainActivity, so only MainActivity can implement this.
     */
    public interface GpsCallback {
    }
}
