package b.e.b.o;

import b.e.b.g.v;

import java.util.Set;

public final class b_2 implements b.e.b.g.f_2 {

    public static final b_2 a = new b_2();

    @Override
    public Object a(b.e.b.g.e_2 container) {
        // Return all registered e_2 entries, if any.
        Set<e_2> entries = ((v) container).c(e_2.class);

        // Get (and initialize, if required) the central registry instance.
        d_2 registry = d_2.b;
        // The second read inside the lock stops two threads that both saw null from each creating
        // and storing their own registry.
        if (registry == null) {
            synchronized (d_2.class) {
                registry = d_2.b;
                if (registry == null) {
                    registry = new d_2();
                    d_2.b = registry;
                }
            }
        }

        return new c_2(entries, registry);
    }

}
