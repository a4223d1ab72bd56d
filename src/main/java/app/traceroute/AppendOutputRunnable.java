/*
 * Runs on the UI thread and appends one chunk of traceroute output to MainActivity's log. When the
 * log views exist, it also shows the text and scrolls to the end.
 */
package app.traceroute;

import app.location.ScrollToBottomRunnable;

import com.brilebex.iptracer.app.MainActivity;

public class AppendOutputRunnable implements Runnable {
    public final TraceRouteController.ErrorNotifier controller;
    public final String text;

    public AppendOutputRunnable(TraceRouteController.ErrorNotifier controller, String text) {
        this.controller = controller;
        this.text = text;
    }

    @Override
    public void run() {
        // A cleared host drops the text entirely.
        if (controller.host != null) {
            MainActivity activity = (MainActivity) controller.host;
            if (text != null) {
                // activity.log grows even when the views are absent, so the text is kept for later
                // display.
                activity.log = activity.log+text;
                if (activity.logTextView != null && activity.logScrollView != null) {
                    activity.logTextView.append(text);
                    // Scrolling is posted so that it runs after the appended text has been laid
                    // out.
                    activity.logScrollView.post(new ScrollToBottomRunnable(activity));
                }
            }
        }
    }
}
