// Stand-in for Google Play services' location settings check call: the request a to check.
package b.e.a.b.h;

public final class b0 {
    public final c_2 a;

    public b0(c_2 a) {
        this.a = a;
    }
}
