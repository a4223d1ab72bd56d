/*
 * Tests IpLookupTask against a local HTTP server loaded from a CSV of address ranges. The JVM's
 * HTTP proxy properties point at that server, so the task's requests go there. lookUp runs one
 * task on the calling thread and turns its listener callback into a string. One test checks every
 * field filled in for a public address; the other checks the messages for a malformed address and
 * for a private one.
 */
package app.lookup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.model.IpInfo;

import com.sun.net.httpserver.HttpServer;

import ipapi.IpApiServer;

import java.nio.file.Paths;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class IpLookupTaskTest {
    private static HttpServer ipApi;

    /** Starts the ip-api stand-in on a free port and points the JVM's HTTP proxy at it. */
    @BeforeClass
    public static void startIpApi() throws Exception {
        ipApi = IpApiServer.start(0, Paths.get("stubs/ipapi/ranges.csv"));
        // These properties stay set for the rest of the JVM. MainActivityTest calls these same
        // methods to get the same routing.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(ipApi.getAddress().getPort()));
    }

    @AfterClass
    public static void stopIpApi() {
        ipApi.stop(0);
    }

    /** Looks the address up; gives "success" or the failure's message. */
    private static String lookUp(IpInfo info) {
        // A one-slot array lets the anonymous listener record the outcome. run() is called on this
        // thread, not on a new one, and the slot is read right after; if no callback fires, the
        // result is null.
        String[] outcome = new String[1];
        new IpLookupTask(new LookupListenerHolder(new LookupListenerHolder.Listener() {
            @Override
            public void onSuccess(IpInfo model) {
                outcome[0] = "success";
            }

            @Override
            public void onFailure(IpInfo model, String message) {
                outcome[0] = message;
            }
        }), info).run();
        return outcome[0];
    }

    @Test
    public void aPublicAddressGetsItsPlace() {
        IpInfo info = new IpInfo(0, "193.0.6.139", "www.ripe.net");
        assertEquals("success", lookUp(info));
        assertEquals("Amsterdam", info.city);
        assertEquals("Centrum", info.district);
        assertEquals("Netherlands", info.country);
        assertEquals("North Holland", info.region);
        assertEquals("RIPE NCC", info.isp);
        assertEquals("RIPE NCC", info.organisation);
        assertEquals("AS3333 RIPE NCC", info.as);
        assertEquals("(52.374 / 4.8897)", info.formatLatLng());
    }

    @Test
    public void aBadAnswerOrAFailAnswerReportsAFailure() {
        assertEquals("Response not successful!", lookUp(new IpInfo(0, "not-an-address", null)));
        IpInfo privateHop = new IpInfo(0, "192.168.1.1", "router");
        // The private address fails with a message naming the as field, and no position is filled
        // in.
        assertEquals("No value for as", lookUp(privateHop));
        assertNull(privateHop.latLng);
    }
}
