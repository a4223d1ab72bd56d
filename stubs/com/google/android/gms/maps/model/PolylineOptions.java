// Stand-in for the Maps SDK's PolylineOptions: points, width and colour.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions {
    public final List<LatLng> points = new ArrayList<>();
    /**
     * Defaults to 0, though the library's default width is 10.
     */
    public float width;
    public int color;
}
