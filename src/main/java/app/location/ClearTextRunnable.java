/*
 * A Runnable that empties the activity's log text view when it runs.
 */
package app.location;

import android.widget.TextView;

import com.brilebex.iptracer.app.MainActivity;

public class ClearTextRunnable implements Runnable {
    public final MainActivity activity;

    public ClearTextRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        TextView textView = activity.logTextView;
        // If the log view field is still null, the step is skipped instead of throwing.
        if (textView != null) {
            textView.setText("");
        }
    }
}
