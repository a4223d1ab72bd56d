/*
 * Runs on the UI thread when a trace completes. It hides the loading view and reports success or
 * failure, depending on whether any position was drawn.
 */
package app.traceroute;

import android.view.View;

import app.location2.MapUtils;

import com.brilebex.iptracer.R;
import com.brilebex.iptracer.app.MainActivity;

public class FinishRunnable implements Runnable {
    public final TraceRouteController.ErrorNotifier controller;
    public final String message;

    public FinishRunnable(TraceRouteController.ErrorNotifier controller, String message) {
        this.controller = controller;
        this.message = message;
    }

    @Override
    public void run() {
        if (controller.host != null) {
            MainActivity activity = (MainActivity) controller.host;
            // The address field is re-enabled only when the map is enabled.
            if (MapUtils.mapEnabled) {
                activity.ipEditText.setEnabled(true);
            }
            activity.loadingView.setVisibility(View.GONE);
            // A null lastLatLng means no marker was ever placed, so the trace counts as failed and
            // the entered address is cleared.
            if(activity.lastLatLng==null) {
                activity.showToast(R.string.traceroute_failed);
                activity.ipEditText.getText().clear();
            } else activity.showToast(R.string.traceroute_finished);
        }
    }
}
