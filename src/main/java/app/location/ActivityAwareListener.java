/*
 * Holds a MainActivity reference while implementing AddressLookup.AddressListener, and declares no
 * methods of its own.
 */
package app.location;

import app.tracer.core.net.address.AddressLookup;

import com.brilebex.iptracer.app.MainActivity;

public class ActivityAwareListener implements AddressLookup.AddressListener {
    public final MainActivity activity;

    public ActivityAwareListener(MainActivity activity) {
        this.activity = activity;
    }
}
