// Stand-in for the network scanning library's listener of found devices.
package b.g.a.g_2;

import ping.device.Device;

public interface a_2 {
    void a(Device device);
}
