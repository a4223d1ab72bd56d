/*
 * Builds a user-agent string by joining name/version pairs. The constructor formats the
 * container's set once, and getUserAgent appends whatever the shared GlobalLibraryVersionRegistrar
 * holds at the time of each call. Both reads of the registry's set hold that set's own monitor.
 * For example, a set {a/1, b/2} with c/3 registered later gives "a/1 b/2" at first and "a/1 b/2
 * c/3" afterwards.
 */
package com.google.firebase.platforminfo;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Holds a string built once from the given entries, plus the shared registry whose entries are
 * added on each call to getUserAgent().
 */
public class DefaultUserAgentPublisher implements UserAgentPublisher {
    /**
     * Final and formatted once, so later registry changes never alter it.
     */
    public final String javaSDKVersionUserAgent;
    public final GlobalLibraryVersionRegistrar gamesSDKRegistrar;

    public DefaultUserAgentPublisher(Set<LibraryVersion> set, GlobalLibraryVersionRegistrar registry) {
        // Format and store the provided set of entries.
        javaSDKVersionUserAgent = toUserAgent(set);

        // Store the provided registry instance.
        this.gamesSDKRegistrar = registry;
    }

    // Static method, converts a provided set of entries to a space separated String.
    public static String toUserAgent(Set<LibraryVersion> set) {
        // Each entry is written as getLibraryName()/getVersion(), separated by single spaces with no trailing space; an
        // empty set gives "".
        StringBuilder s = new StringBuilder();
        for (Iterator<LibraryVersion> it = set.iterator(); it.hasNext(); ) {
            LibraryVersion entry = it.next();
            s.append(entry.getLibraryName()).append('/').append(entry.getVersion());
            if (it.hasNext()) {
                s.append(' ');
            }
        }
        return s.toString();
    }

    // Returns the stored string. If any entries are registered in the
    // registry, they are appended.
    @Override
    public String getUserAgent() {
        Set<LibraryVersion> entries;
        // Reads of the registry set are guarded by locking on the set itself; the entries are
        // copied under the lock before they are written out.
        synchronized (gamesSDKRegistrar.infos) {
            entries = Collections.unmodifiableSet(gamesSDKRegistrar.infos);
        }
        // With no registered entries the stored string is returned as is, with no extra space.
        if (entries.isEmpty()) {
            return javaSDKVersionUserAgent;
        } else {
            Set<LibraryVersion> registered;
            synchronized (gamesSDKRegistrar.infos) {
                // The copy keeps the registry's insertion order, so entries are written in the
                // order they were added.
                registered = new LinkedHashSet<>(gamesSDKRegistrar.infos);
            }
            // The single space separating the two parts is added only on this branch.
            return javaSDKVersionUserAgent + ' ' + toUserAgent(registered);
        }
    }

}
