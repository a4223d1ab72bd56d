/*
 * A dialog button handler that asks the system for fine and coarse location permission on behalf
 * of the activity.
 */
package app.location;

import android.Manifest;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import com.brilebex.iptracer.app.MainActivity;

public class PermissionRequestListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public PermissionRequestListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Both permissions go in one request. 243 is the request code handed back to the
        // activity's permission-result callback, so it must match the value checked there.
        ActivityCompat.requestPermissions(activity, new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
            }, 243);
    }
}
