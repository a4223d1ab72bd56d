// Stand-in for the Maps SDK's marker options: position b_4, title c, snippet d, icon e, anchor f/g,
// draggable h.
package b.e.a.b.i.h;

import android.graphics.Bitmap;

import com.google.android.gms.maps.model.LatLng;

public final class e_2 {
    public LatLng b_4;
    public String c;
    public String d;
    public Bitmap e;
    public float f;
    public float g;
    public boolean h;
}
