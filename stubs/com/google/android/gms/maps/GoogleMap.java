// Stand-in for the Maps SDK's GoogleMap (a renderer, not rebuilt): it keeps the markers, lines and
// camera target that it is given, so that they can be read.
package com.google.android.gms.maps;

import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    /** The map's delegate: here the map itself. */
    public final GoogleMap delegate = this;
    public final List<MarkerOptions> markers = new ArrayList<>();
    public final List<PolylineOptions> lines = new ArrayList<>();
    public LatLng camera;

    /**
     * Returns nothing, not the library's Marker.
     */
    public void addMarker(MarkerOptions marker) {
        markers.add(marker);
    }

    public void clear() {
        markers.clear();
        lines.clear();
    }

    /**
     * Takes a LatLng and declares a checked RemoteException, where the library takes a
     * CameraUpdate.
     */
    public void moveCamera(LatLng target) throws RemoteException {
        camera = target;
    }

    public PolylineOptions addPolyline(PolylineOptions line) throws RemoteException {
        lines.add(line);
        return line;
    }
}
