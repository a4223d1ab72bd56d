// Stand-in for the Maps SDK's BitmapDescriptorFactory: a marker icon is its bitmap.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
    public static Bitmap fromBitmap(Bitmap bitmap) {
        return bitmap;
    }
}
