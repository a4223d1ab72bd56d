/*
 * Keeps a MainActivity reference for the b.g.a.c_2.a_2 interface it implements, and declares no
 * methods.
 */
package app.location;

import com.brilebex.iptracer.app.MainActivity;

public class ActivityBinder implements b.g.a.c_2.a_2 {
    public final MainActivity activity;

    public ActivityBinder(MainActivity activity) {
        this.activity = activity;
    }
}
