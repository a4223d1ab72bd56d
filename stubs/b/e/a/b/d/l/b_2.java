// Stand-in for Google Play services' API exception: the failed call's status b.
package b.e.a.b.d.l;

import com.google.android.gms.common.api.Status;

public class b_2 extends Exception {
    public final Status b;

    public b_2(Status b) {
        super("status " + b.c);
        this.b = b;
    }
}
