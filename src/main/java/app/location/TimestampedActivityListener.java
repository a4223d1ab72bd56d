package app.location;

import com.brilebex.iptracer.app.MainActivity;

/**
 * Stores a MainActivity and a timestamp for the b.g.a.e_2.a_2 interface it implements, and defines
 * no methods.
 */
public class TimestampedActivityListener implements b.g.a.e_2.a_2 {
    public final long timestamp;
    public final MainActivity activity;

    public TimestampedActivityListener(MainActivity activity, long timestamp) {
        this.activity = activity;
        this.timestamp = timestamp;
    }
}
