package b.e.b.o;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Holds a string built once from the given entries, plus the shared registry whose entries are
 * added on each call to a().
 */
public class c_2 implements f_2 {
    public final String a;
    public final d_2 b;

    // Constructor
    public c_2(Set<e_2> set, d_2 registry) {
        // Format and store the provided set of entries.
        a = b(set);

        // Store the provided registry instance.
        this.b = registry;
    }

    // Static method, converts a provided set of entries to a space separated String.
    public static String b(Set<e_2> set) {
        // Each entry is written as a()/b(), separated by single spaces with no trailing space; an
        // empty set gives "".
        StringBuilder s = new StringBuilder();
        for (Iterator<e_2> it = set.iterator(); it.hasNext(); ) {
            e_2 entry = it.next();
            s.append(entry.a()).append('/').append(entry.b());
            if (it.hasNext()) {
                s.append(' ');
            }
        }
        return s.toString();
    }

    // Returns the stored string. If any entries are registered in the
    // registry, they are appended.
    @Override
    public String a() {
        Set<e_2> entries;
        // Reads of the registry set are guarded by locking on the set itself; the entries are
        // copied under the lock before they are written out.
        synchronized (b.a) {
            entries = Collections.unmodifiableSet(b.a);
        }
        // With no registered entries the stored string is returned as is, with no extra space.
        if (entries.isEmpty()) {
            return a;
        } else {
            Set<e_2> registered;
            synchronized (b.a) {
                registered = new LinkedHashSet<>(b.a);
            }
            return a + ' ' + b(registered);
        }
    }

}
