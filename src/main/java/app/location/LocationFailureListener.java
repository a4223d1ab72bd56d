package app.location;

import android.widget.Toast;

import com.brilebex.iptracer.R;
import com.brilebex.iptracer.app.MainActivity;

public class LocationFailureListener implements b.e.a.b.l.d_2 {
    public final MainActivity activity;

    public LocationFailureListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void d(Exception e) {
        // Resets the searching flag before telling the user, so the failure always leaves the flag
        // false.
        activity.searchingLocation = false;
        Toast.makeText(activity, R.string.could_not_find_last_location,
            Toast.LENGTH_LONG).show();
    }
}
