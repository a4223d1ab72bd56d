/*
 * Sums up a series of pings to one address as fixed values, turning the total time passed in into
 * an average when the object is built.
 */
package ping.model;

import java.net.InetAddress;

public class PingStats {
    public final InetAddress address;
    public final long noPings;
    public final long packetsLost;
    public final float averageTimeTaken;
    public final float minTimeTaken;
    public final float maxTimeTaken;

    public PingStats(InetAddress address, long noPings, long packetsLost, float timeTaken, float minTimeTaken, float maxTimeTaken) {
        this.address = address;
        this.noPings = noPings;
        this.packetsLost = packetsLost;
        // The total time is divided by the ping count: 40 over 4 pings gives 10. With noPings at
        // 0, float division gives NaN or Infinity instead of throwing.
        this.averageTimeTaken = timeTaken / noPings;
        this.minTimeTaken = minTimeTaken;
        this.maxTimeTaken = maxTimeTaken;
    }

    @Override
    public String toString() {
        return "PingStats{" +
                "ia=" + address +
                ", noPings=" + noPings +
                ", packetsLost=" + packetsLost +
                ", averageTimeTaken=" + averageTimeTaken +
                ", minTimeTaken=" + minTimeTaken +
                ", maxTimeTaken=" + maxTimeTaken +
                '}';
    }
}
