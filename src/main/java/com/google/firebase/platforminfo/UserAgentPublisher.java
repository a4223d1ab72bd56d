/*
 * Single-method contract, which DefaultUserAgentPublisher implements from a formatted set and the
 * registry.
 */
package com.google.firebase.platforminfo;

/**
 * Gives the user-agent string of the registered libraries.
 */
public interface UserAgentPublisher {
    String getUserAgent();
}
