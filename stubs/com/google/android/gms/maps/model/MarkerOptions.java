// Stand-in for the Maps SDK's MarkerOptions.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class MarkerOptions {
    public LatLng position;
    public String title;
    public String snippet;
    /**
     * A Bitmap, not the library's BitmapDescriptor.
     */
    public Bitmap icon;
    public float anchorU;
    public float anchorV;
    public boolean draggable;
}
