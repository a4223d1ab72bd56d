/*
 * Declares an address lookup interface with an empty nested listener interface.
 */
package app.tracer.core.net.address;

public interface AddressLookup {
    interface AddressListener {
    }
}
