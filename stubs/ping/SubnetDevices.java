// Stand-in for the network scanning library's SubnetDevices: its listener of found devices.
package ping;

import ping.device.Device;

public final class SubnetDevices {
    /**
     * Lacks onFinished, which the library's listener also declares.
     */
    public interface OnSubnetDeviceFound {
        void onDeviceFound(Device device);
    }
}
