// Stand-in for the Maps SDK's factories: w, a marker icon from a bitmap; C, a camera update.
package b.e.a.b.c;

import android.graphics.Bitmap;

import com.google.android.gms.maps.model.LatLng;

public final class a_2 {
    public static Bitmap w(Bitmap bitmap) {
        return bitmap;
    }

    /** The zoom is not kept: the stand-in map has none. */
    public static b.e.a.b.i.a_2 C(LatLng target, float zoom) {
        return new b.e.a.b.i.a_2(target);
    }
}
