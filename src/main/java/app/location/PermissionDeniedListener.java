/*
 * A dialog button handler that shows a short toast about a missing permission and then finishes
 * the activity.
 */
package app.location;

import android.content.DialogInterface;
import android.widget.Toast;

import com.brilebex.iptracer.R;
import com.brilebex.iptracer.app.MainActivity;

public class PermissionDeniedListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public PermissionDeniedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Toast.makeText(activity, activity.getString(
            R.string.cannot_be_used_missing_permission, new Object[0]), Toast.LENGTH_SHORT)
            .show();
        // The toast is shown before finish(). Toasts are displayed by the system, so the message
        // stays visible after the activity closes.
        activity.finish();
    }
}
