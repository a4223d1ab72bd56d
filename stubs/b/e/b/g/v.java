// Stand-in for Firebase's component runtime: a container of the components it is built with.
package b.e.b.g;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class v implements e_2 {
    public final List<Object> components;

    public v(Object... components) {
        this.components = Arrays.asList(components);
    }

    /** The components of the given type, in the order they were given. */
    public <T> Set<T> c(Class<T> type) {
        Set<T> set = new LinkedHashSet<>();
        for (Object component : components) {
            if (type.isInstance(component)) {
                set.add(type.cast(component));
            }
        }
        return set;
    }
}
