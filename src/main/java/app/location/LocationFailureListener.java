/*
 * Handles a failed location task by ending the activity's search state and showing a long toast
 * saying the last location could not be found.
 */
package app.location;

import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.brilebex.iptracer.R;
import com.brilebex.iptracer.app.MainActivity;

public class LocationFailureListener implements OnFailureListener {
    public final MainActivity activity;

    public LocationFailureListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        // This is reset before the toast so that a failure does not leave searchingLocation stuck
        // at true.
        activity.searchingLocation = false;
        Toast.makeText(activity, R.string.could_not_find_last_location,
            Toast.LENGTH_LONG).show();
    }
}
