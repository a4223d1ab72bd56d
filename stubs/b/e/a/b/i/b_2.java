// Stand-in for the Maps SDK's map (a renderer, not rebuilt): it keeps the markers, lines and camera
// target that it is given, so that they can be read.
package b.e.a.b.i;

import android.os.RemoteException;

import b.e.a.b.i.h.e_2;
import b.e.a.b.i.h.g_2;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class b_2 {
    /** The map's delegate: here the map itself. */
    public final b_2 a = this;
    public final List<e_2> markers = new ArrayList<>();
    public final List<g_2> lines = new ArrayList<>();
    public LatLng camera;

    public void a(e_2 marker) {
        markers.add(marker);
    }

    public void clear() {
        markers.clear();
        lines.clear();
    }

    public void s(LatLng target) throws RemoteException {
        camera = target;
    }

    public g_2 B(g_2 line) throws RemoteException {
        lines.add(line);
        return line;
    }
}
