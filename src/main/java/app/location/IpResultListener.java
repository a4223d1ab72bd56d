package app.location;

import com.brilebex.iptracer.app.MainActivity;

public class IpResultListener implements b.g.a.g_2.a_2 {
    public final long timestamp;
    public final MainActivity activity;

    public IpResultListener(MainActivity activity, long timestamp) {
        this.activity = activity;
        this.timestamp = timestamp;
    }

    /**
     * Posts one log line with the ip, hostname and mac fields; any null field prints as "null".
     */
    public void a(ping.device.Device device) {
        MainActivity.postLog(activity, "<ip> " + device.ip
            + " <hostname> " + device.hostname
            + " <mac> " + device.mac);
    }
}
