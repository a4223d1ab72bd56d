// Stand-in for Google Play services' location settings request: the location requests a.
package b.e.a.b.h;

import com.google.android.gms.location.LocationRequest;

import java.util.List;

public final class c_2 {
    public final List<LocationRequest> a;

    public c_2(List<LocationRequest> a, boolean alwaysShow, boolean needBle, Object unused) {
        this.a = a;
    }
}
