// Stand-in for Google Play services' settings client: checks GPS on the device's LocationManager.
package b.e.a.b.h;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import b.e.a.b.d.l.l.m;
import b.e.a.b.l.h;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsStatusCodes;

public final class g_2 {
    public final Context context;

    public g_2(Context context) {
        this.context = context;
    }

    /** GPS on: success; off: a failure resolved in the location settings; no GPS: unresolvable. */
    public h<d_2> b(m call) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (!manager.getAllProviders().contains(LocationManager.GPS_PROVIDER)) {
            return new h<>(null, new b.e.a.b.d.l.b_2(
                new Status(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE, null)));
        }
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return new h<>(new d_2(), null);
        }
        PendingIntent settings = PendingIntent.getActivity(context, 0,
            new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
        return new h<>(null, new b.e.a.b.d.l.h(new Status(CommonStatusCodes.RESOLUTION_REQUIRED, settings)));
    }
}
