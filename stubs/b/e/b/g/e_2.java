// Stand-in for Firebase's component container.
package b.e.b.g;

public interface e_2 {
}
