package app.location;

import com.brilebex.iptracer.app.MainActivity;

/**
 * A Runnable that scrolls the activity's log view down, using the view's own bottom coordinate as
 * the vertical scroll offset.
 */
public class ScrollToBottomRunnable implements Runnable {
    public final MainActivity activity;

    public ScrollToBottomRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.logScrollView.scrollTo(0, activity.logScrollView.getBottom());
    }
}
