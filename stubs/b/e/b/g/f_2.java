// Stand-in for Firebase's component factory: makes a component from the container.
package b.e.b.g;

public interface f_2 {
    Object a(e_2 container);
}
