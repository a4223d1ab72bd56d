package b.e.b.o;

/**
 * Gives the user-agent string of the registered libraries.
 */
public interface f_2 {
    String a();
}
