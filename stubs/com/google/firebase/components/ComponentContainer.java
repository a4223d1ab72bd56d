// Stand-in for Firebase's ComponentContainer: setOf gives the registered components of a type.
package com.google.firebase.components;

import java.util.Set;

public interface ComponentContainer {
    <T> Set<T> setOf(Class<T> type);
}
