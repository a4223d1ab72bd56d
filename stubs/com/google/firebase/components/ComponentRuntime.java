// Stand-in for Firebase's ComponentRuntime: a container of the components it is built with.
package com.google.firebase.components;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ComponentRuntime implements ComponentContainer {
    public final List<Object> components;

    public ComponentRuntime(Object... components) {
        this.components = Arrays.asList(components);
    }

    /** The components of the given type, in the order they were given. */
    @Override
    public <T> Set<T> setOf(Class<T> type) {
        Set<T> set = new LinkedHashSet<>();
        for (Object component : components) {
            // Matches by instanceof, not by the library's set registration.
            if (type.isInstance(component)) {
                set.add(type.cast(component));
            }
        }
        return set;
    }
}
