/*
 * Runs on the UI thread for each located hop. It vibrates for 70 ms, adds a numbered marker, draws
 * a line from the previous position and moves the camera there. On its first run it also places a
 * marker labelled "1" at the device's position. State shared across runs lives on MainActivity:
 * firstMarkerAdded, lastLatLng, markerCount and entries. Runs must stay in order, because each
 * line starts where the previous run ended.
 */
package app.traceroute;

import android.os.Build;
import android.os.RemoteException;
import android.os.VibrationEffect;

import app.location2.MapUtils;
import app.model.IpInfo;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.brilebex.iptracer.R;
import com.brilebex.iptracer.app.MainActivity;

import java.util.Arrays;
import java.util.Objects;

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
            MainActivity activity = (MainActivity) controller.host;
            // VibrationEffect exists only from API 26, so older devices use the deprecated
            // duration overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                activity.vibrator.vibrate(VibrationEffect.createOneShot(70, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                activity.vibrator.vibrate(70);
            }
            // The device marker is added once. The flag is set only after it succeeds, so a
            // missing position causes a retry on the next hop.
            if (!activity.firstMarkerAdded) {
                // marker for the device's own position
                MarkerOptions youMarker = new MarkerOptions();
                youMarker.icon = BitmapDescriptorFactory.fromBitmap(MapUtils.createMarkerIcon(activity, R.drawable.location, "1"));
                youMarker.draggable = false;
                youMarker.title = activity.getString(R.string.you);
                youMarker.snippet = "";
                LatLng current = activity.currentLatLng;
                // Without a device position this throws on the UI thread before any hop is drawn.
                if (current == null) {
                    throw new IllegalArgumentException("latlng cannot be null - a position is required.");
                }
                youMarker.position = current;
                activity.mapController.addMarker(youMarker);
                // The device position becomes the start of the first hop's line.
                activity.lastLatLng = activity.currentLatLng;
                activity.firstMarkerAdded = true;
                CameraUpdate firstUpdate = CameraUpdateFactory.newLatLngZoom(activity.lastLatLng, 4.4F);
                try {
                    activity.mapController.delegate.moveCamera(firstUpdate.target);
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
            }
            activity.entries.add(hop);
            // The label is the running counter, so the hops are numbered in the order their
            // runnables execute.
            activity.markerCount++;
            MarkerOptions hopMarker = new MarkerOptions();
            hopMarker.draggable = false;
            String city = hop.city;
            // A hop without a city is titled with its formatted coordinates.
            hopMarker.title = city == null ? hop.formatLatLng() : city;
            hopMarker.snippet = hop.hostname;
            LatLng hopLatLng = hop.latLng;
            if (hopLatLng == null) {
                throw new IllegalArgumentException("latlng cannot be null - a position is required.");
            }
            hopMarker.position = hopLatLng;
            hopMarker.icon = BitmapDescriptorFactory.fromBitmap(MapUtils.createMarkerIcon(activity, R.drawable.location, String.valueOf(activity.markerCount)));
            // Anchor 0.5, 1.0 puts the bottom-centre of the pin on the position, so the tip marks
            // the spot.
            hopMarker.anchorU = 0.5F;
            hopMarker.anchorV = 1.0F;
            activity.mapController.addMarker(hopMarker);
            // line from the previous position to this hop
            PolylineOptions line = new PolylineOptions();
            // The line runs from the device or the last drawn hop to this hop.
            line.points.addAll(Arrays.asList(activity.lastLatLng, hop.latLng));
            line.width = 6.0F;
            line.color = MapUtils.PRIMARY_COLOR;
            try {
                // Remote map failures are rethrown as the unchecked RuntimeRemoteException.
                Objects.requireNonNull(activity.mapHolder.map.delegate.addPolyline(line), "null reference");
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
            LatLng hopPosition = hop.latLng;
            // Storing a new LatLng makes this hop the start of the next line.
            activity.lastLatLng = new LatLng(hopPosition.latitude, hopPosition.longitude);
            CameraUpdate update = CameraUpdateFactory.newLatLngZoom(activity.lastLatLng, 4.4F);
            try {
                activity.mapController.delegate.moveCamera(update.target);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
    }

}
