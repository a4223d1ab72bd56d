/*
 * Holds the process-wide set of library versions in insertion order; readers lock on infos itself.
 */
package com.google.firebase.platforminfo;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The global registry of library versions; DefaultUserAgentPublisher appends its entries to every user-agent string.
 */
public class GlobalLibraryVersionRegistrar {
    public static volatile GlobalLibraryVersionRegistrar INSTANCE;

    public final Set<LibraryVersion> infos = new LinkedHashSet<>();
}
