/*
 * Creates a DefaultUserAgentPublisher from every LibraryVersion the component container provides,
 * plus the process-wide GlobalLibraryVersionRegistrar, which it creates on first use. The class
 * has no state, so INSTANCE can be shared.
 */
package com.google.firebase.platforminfo;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import java.util.Set;

public final class DefaultUserAgentPublisherFactory implements ComponentFactory {

    public static final DefaultUserAgentPublisherFactory INSTANCE = new DefaultUserAgentPublisherFactory();

    @Override
    public Object create(ComponentContainer container) {
        // Return all registered LibraryVersion entries, if any.
        Set<LibraryVersion> entries = container.setOf(LibraryVersion.class);

        // Get (and initialize, if required) the central registry instance.
        GlobalLibraryVersionRegistrar registry = GlobalLibraryVersionRegistrar.INSTANCE;
        // The second read inside the lock stops two threads that both saw null from each creating
        // and storing their own registry.
        if (registry == null) {
            synchronized (GlobalLibraryVersionRegistrar.class) {
                registry = GlobalLibraryVersionRegistrar.INSTANCE;
                if (registry == null) {
                    registry = new GlobalLibraryVersionRegistrar();
                    // INSTANCE is volatile, so a registry stored here is fully built before any
                    // thread reads it through the unlocked check above.
                    GlobalLibraryVersionRegistrar.INSTANCE = registry;
                }
            }
        }

        return new DefaultUserAgentPublisher(entries, registry);
    }

}
