package app.traceroute;

import app.location.ScrollToBottomRunnable;

import com.brilebex.iptracer.app.MainActivity;

/**
 * Appends traceroute output text on the UI thread. Null text is ignored.
 */
public class AppendOutputRunnable implements Runnable {
    public final TraceRouteController.ErrorNotifier controller;
    public final String text;

    public AppendOutputRunnable(TraceRouteController.ErrorNotifier controller, String text) {
        this.controller = controller;
        this.text = text;
    }

    @Override
    public void run() {
        if (controller.host != null) {
            String appendedText = text;
            MainActivity h = (MainActivity) controller.host;
            if (appendedText != null) {
                // h.log grows even when the views are absent, so the text is kept for later
                // display.
                h.log = h.log+appendedText;
                if (h.logTextView != null && h.logScrollView != null) {
                    h.logTextView.append(appendedText);
                    // Posting the scroll lets it run after the appended text has been laid out.
                    h.logScrollView.post(new ScrollToBottomRunnable(h));
                }
            }
        }
    }
}
