/*
 * Holds what is known about one network host: the IP text and canonical host name are read from an
 * InetAddress at construction, while mac and time are left for other code to set.
 */
package ping.device;

import java.net.InetAddress;

public class Device {

    public String mac;

    public String hostname;
    public float time = 0;
    public String ip;

    public Device(final InetAddress addr) {
        ip = addr.getHostAddress();
        // getCanonicalHostName may do a reverse lookup and block; if no name is found, it returns
        // the address text.
        hostname = addr.getCanonicalHostName();
    }

    @Override
    public String toString() {
        return "Device{" +
                "ip='" + ip + '\'' +
                ", hostname='" + hostname + '\'' +
                ", mac='" + mac + '\'' +
                ", time=" + time +
                '}';
    }

}
