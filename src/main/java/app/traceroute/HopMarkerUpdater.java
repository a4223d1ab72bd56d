package app.traceroute;

import android.os.Build;
import android.os.RemoteException;
import android.os.VibrationEffect;

import app.location2.MapUtils;
import app.model.IpInfo;

import b.e.a.b.i.h.e_2;
import b.e.a.b.i.h.g_2;
import b.e.a.b.i.h.h;

import com.google.android.gms.maps.model.LatLng;
import com.brilebex.iptracer.R;
import com.brilebex.iptracer.app.MainActivity;

import java.util.Arrays;
import java.util.Objects;

/**
 * Draws one hop on the map and must run on the UI thread. The first run also places the device
 * marker and centres the camera on it.
 */
public class HopMarkerUpdater implements Runnable {

    public final IpInfo hop;
    public final TraceRouteController.ErrorNotifier controller;

    public HopMarkerUpdater(TraceRouteController.ErrorNotifier controller, IpInfo hop){
        this.controller = controller;
        this.hop = hop;
    }

    @Override
    public void run() {
        if(this.controller.host != null) {
            IpInfo hop = this.hop;
            MainActivity h = (MainActivity) controller.host;
            // VibrationEffect exists only from API 26. Older devices use the millisecond overload,
            // and both vibrate for 70 ms.
            if (Build.VERSION.SDK_INT >= 26) {
                h.vibrator.vibrate(VibrationEffect.createOneShot(70, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                h.vibrator.vibrate(70);
            }
            if (!h.firstMarkerAdded) {
                // marker for the device's own position
                e_2 youMarker = new e_2();
                youMarker.e = b.e.a.b.c.a_2.w(MapUtils.createMarkerIcon(h, R.drawable.location, "1"));
                youMarker.h = false;
                youMarker.c = h.getString(R.string.you);
                youMarker.d = "";
                LatLng current = h.currentLatLng;
                // A null position throws before firstMarkerAdded is set, so the next hop repeats
                // this setup.
                if (current == null) {
                    throw new IllegalArgumentException("latlng cannot be null - a position is required.");
                }
                youMarker.b_4 = current;
                h.mapController.a(youMarker);
                h.lastLatLng = h.currentLatLng;
                h.firstMarkerAdded = true;
                b.e.a.b.i.a_2 firstUpdate = b.e.a.b.c.a_2.C(h.lastLatLng, 4.4F);
                try {
                    h.mapController.a.s(firstUpdate.a);
                } catch (RemoteException e) {
                    throw new h(e);
                }
            }
            h.entries.add(hop);
            // The counter is incremented before the icon is built. With the device marker labelled
            // "1", hops are labelled 2, 3 and onward.
            h.markerCount++;
            e_2 hopMarker = new e_2();
            hopMarker.h = false;
            String city = hop.city;
            hopMarker.c = city == null ? hop.formatLatLng() : city;
            hopMarker.d = hop.hostname;
            LatLng hopLatLng = hop.latLng;
            if (hopLatLng == null) {
                throw new IllegalArgumentException("latlng cannot be null - a position is required.");
            }
            hopMarker.b_4 = hopLatLng;
            hopMarker.e = b.e.a.b.c.a_2.w(MapUtils.createMarkerIcon(h, R.drawable.location, String.valueOf(h.markerCount)));
            hopMarker.f = 0.5F;
            hopMarker.g = 1.0F;
            h.mapController.a(hopMarker);
            // line from the previous position to this hop
            g_2 line = new g_2();
            // The segment runs from the previous lastLatLng. That field must move only after this
            // line, or the segment has zero length.
            line.b_4.addAll(Arrays.asList(h.lastLatLng, hop.latLng));
            line.c = 6.0F;
            line.d = MapUtils.PRIMARY_COLOR;
            try {
                Objects.requireNonNull(h.mapHolder.map.a.B(line), "null reference");
            } catch (RemoteException e) {
                throw new h(e);
            }
            LatLng hopPosition = hop.latLng;
            // This becomes the start point for the next hop's line and the centre of the camera at
            // zoom 4.4.
            h.lastLatLng = new LatLng(hopPosition.latitude, hopPosition.longitude);
            b.e.a.b.i.a_2 update = b.e.a.b.c.a_2.C(h.lastLatLng, 4.4F);
            try {
                h.mapController.a.s(update.a);
            } catch (RemoteException e) {
                throw new h(e);
            }
        }
    }

}
