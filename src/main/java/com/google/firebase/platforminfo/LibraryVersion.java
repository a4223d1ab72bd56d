/*
 * Pairs a library name with its version as an immutable value. Equality and the hash cover both
 * fields, so a set keeps one entry per pair.
 */
package com.google.firebase.platforminfo;

import java.util.Objects;

/**
 * A library's name and version; two with the same name and version are equal.
 */
public final class LibraryVersion {
    private final String name;
    private final String version;

    public LibraryVersion(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public String getLibraryName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LibraryVersion && name.equals(((LibraryVersion) o).name) && version.equals(((LibraryVersion) o).version);
    }

    @Override
    public int hashCode() {
        // Matches equals: the same name and version always give the same hash.
        return Objects.hash(name, version);
    }
}
