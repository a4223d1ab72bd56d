// Stand-in for Google Play services' location settings response.
package b.e.a.b.h;

public final class d_2 {
}
