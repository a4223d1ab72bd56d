// Stand-in for the Maps SDK's camera update: the target a.
package b.e.a.b.i;

import com.google.android.gms.maps.model.LatLng;

public final class a_2 {
    public final LatLng a;

    public a_2(LatLng a) {
        this.a = a;
    }
}
