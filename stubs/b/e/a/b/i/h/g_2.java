// Stand-in for the Maps SDK's polyline options: points b_4, width c, colour d.
package b.e.a.b.i.h;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class g_2 {
    public final List<LatLng> b_4 = new ArrayList<>();
    public float c;
    public int d;
}
