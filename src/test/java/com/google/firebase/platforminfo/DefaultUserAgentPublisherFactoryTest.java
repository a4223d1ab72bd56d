/*
 * Checks the factory's publisher in three steps. An empty container and an empty registry give an
 * empty string. Container entries come first, in order, with non-library objects skipped. An entry
 * added to the registry later shows up in the next call.
 */
package com.google.firebase.platforminfo;

import static org.junit.Assert.assertEquals;

import com.google.firebase.components.ComponentRuntime;

import org.junit.Test;

public class DefaultUserAgentPublisherFactoryTest {
    @Test
    public void theUserAgentNamesTheContainersLibrariesThenTheRegistrys() {
        // The registry is static, so it is cleared first; the factory then creates a fresh one.
        GlobalLibraryVersionRegistrar.INSTANCE = null;
        assertEquals("", ((UserAgentPublisher) DefaultUserAgentPublisherFactory.INSTANCE.create(new ComponentRuntime())).getUserAgent());
        UserAgentPublisher userAgent = (UserAgentPublisher) DefaultUserAgentPublisherFactory.INSTANCE.create(
            new ComponentRuntime(new LibraryVersion("a", "1"), "not a library", new LibraryVersion("b", "2")));
        assertEquals("a/1 b/2", userAgent.getUserAgent());
        GlobalLibraryVersionRegistrar.INSTANCE.infos.add(new LibraryVersion("c", "3"));
        assertEquals("a/1 b/2 c/3", userAgent.getUserAgent());
    }
}
