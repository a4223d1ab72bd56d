/*
 * Turns each device found by a subnet scan into one line of the activity's log.
 */
package app.location;

import com.brilebex.iptracer.app.MainActivity;

import ping.SubnetDevices;
import ping.device.Device;

public class IpResultListener implements SubnetDevices.OnSubnetDeviceFound {
    public final long timestamp;
    public final MainActivity activity;

    public IpResultListener(MainActivity activity, long timestamp) {
        this.activity = activity;
        this.timestamp = timestamp;
    }

    public void onDeviceFound(Device device) {
        MainActivity.postLog(activity, "<ip> " + device.ip
            + " <hostname> " + device.hostname
            + " <mac> " + device.mac);
    }
}
