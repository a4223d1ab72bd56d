// Stand-in for Google Play services' LocationSettingsRequest: the location requests to check.
package com.google.android.gms.location;

import java.util.List;

public final class LocationSettingsRequest {
    public final List<LocationRequest> locationRequests;

    public LocationSettingsRequest(List<LocationRequest> locationRequests, boolean alwaysShow, boolean needBle, Object unused) {
        // alwaysShow and needBle are dropped, though the library keeps them.
        this.locationRequests = locationRequests;
    }
}
