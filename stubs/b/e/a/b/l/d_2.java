// Stand-in for Google Play services' listener of a task's failure.
package b.e.a.b.l;

public interface d_2 {
    void d(Exception e);
}
