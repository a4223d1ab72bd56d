// Stand-in for Google Play services' resolvable API exception: its status carries a resolution.
package b.e.a.b.d.l;

import com.google.android.gms.common.api.Status;

public class h extends b_2 {
    public h(Status b) {
        super(b);
    }
}
