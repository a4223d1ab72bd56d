package b.e.b.o;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The global registry of library versions; c_2 appends its entries to every user-agent string.
 */
public class d_2 {
    public static volatile d_2 b;

    public final Set<e_2> a = new LinkedHashSet<>();
}
