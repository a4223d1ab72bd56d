/*
 * Carries the outcome of one ping to a fixed address: whether it was reachable, the time taken, an
 * error text, and raw and result strings, all set by callers after construction.
 */
package ping.model;

import java.net.InetAddress;

public class PingResult {
    /**
     * Stays null unless a failure is recorded.
     */
    public String error = null;
    public boolean isReachable;
    public final InetAddress address;
    public float timeTaken;

    public String fullString;
    public String result;

    public PingResult(InetAddress address) {
        this.address = address;
    }

    @Override
    public String toString() {
        return "PingResult{" +
                "ia=" + address +
                ", isReachable=" + isReachable +
                ", error='" + error + '\'' +
                ", timeTaken=" + timeTaken +
                ", fullString='" + fullString + '\'' +
                ", result='" + result + '\'' +
                '}';
    }
}
