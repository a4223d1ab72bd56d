package app.location;

import com.brilebex.iptracer.app.MainActivity;

import ua.org.tenletters.widget.DiagonalScrollView;

/**
 * A Runnable that scrolls the given diagonal scroll view back to its top-left corner. Only the
 * scroll view is stored, and the activity argument is not kept.
 */
public class ScrollToTopRunnable implements Runnable {
    public final DiagonalScrollView scrollView;

    public ScrollToTopRunnable(MainActivity activity, DiagonalScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public void run() {
        scrollView.scrollTo(0, 0);
    }
}
