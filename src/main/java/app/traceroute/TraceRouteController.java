/*
 * Receives traceroute callbacks and turns the output into map hops. Each output line that names a
 * host creates an IpInfo at the next list index, and that hop is looked up right away. A
 * successful lookup stores the hop at its index and, if it lies more than 862 m from the previous
 * hop, posts a marker update to the UI thread. Completion and failure clear running and post a
 * finish or failure message. The constructor registers itself as the static TraceRoute callback,
 * so the most recently built controller receives all results.
 */
package app.traceroute;

import android.app.Activity;
import android.location.Location;
import android.util.Log;
import android.view.View;

import app.location2.MapUtils;
import app.lookup.IpLookupTask;
import app.lookup.LookupListenerHolder;
import app.model.IpInfo;

import com.brilebex.iptracer.R;
import com.brilebex.iptracer.app.MainActivity;
import com.wandroid.traceroute.TraceRoute;

import traceroute.task.TraceRouteListener;
import traceroute.task.TraceRouteResult;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TraceRouteController implements TraceRouteListener, LookupListenerHolder.Listener {
    /**
     * A hop line of traceroute's output: " 3  host.name (1.2.3.4)  12.3 ms ...".
     */
    private static final Pattern HOP_LINE = Pattern.compile("^\\s*\\d+\\s+(\\S+)\\s+\\(([^)]+)\\)");

    public ErrorNotifier notifier;
    public ActivityHost listener;
    /**
     * True while a trace runs.
     */
    public volatile boolean running = false;
    public interface ActivityHost {
        void onAlreadyRunning();
    }

    public long startTime;
    public boolean finished = false;
    public ArrayList<IpInfo> hops = new ArrayList<>();
    public static class ErrorNotifier {
        public Activity activity;
        public TraceRouteController.ActivityHost host;

        public ErrorNotifier(Activity activity, TraceRouteController.ActivityHost host) {
            this.activity = activity;
            this.host = host;
        }

        /**
         * Posts the same UI reset as a failed finish, but leaves the entered address in place.
         */
        public void showFailure() {
            if (this.activity != null) {
                this.activity.runOnUiThread(new Runnable() {
                    public void run() {
                        if (ErrorNotifier.this.host != null) {
                            MainActivity activity = (MainActivity) ErrorNotifier.this.host;
                            if (MapUtils.mapEnabled) {
                                activity.ipEditText.setEnabled(true);
                            }
                            activity.loadingView.setVisibility(View.GONE);
                            activity.showToast(R.string.traceroute_failed);
                        }

                    }
                });
            }

        }

    }
    public TraceRouteController(Activity a, TraceRouteController.ActivityHost host) {
        this.notifier = new TraceRouteController.ErrorNotifier(a, host);
        this.listener = host;
        // register this controller as the traceroute callback
        TraceRoute.callback = this;
    }

    @Override
    public void onSuccess(IpInfo hop) {
        // Positions are assigned as list indices in onUpdate, so set replaces the placeholder
        // added there.
        this.hops.set(hop.position, hop);
        // Hop 0 is never drawn itself; it only serves as the previous point for hop 1.
        if(hop.position!=0) {
            IpInfo prevHop = hops.get(hop.position-1);
            Location hopPos = new Location("locationA");
            hopPos.setLatitude(hop.latLng.latitude);
            hopPos.setLongitude(hop.latLng.longitude);
            Location lastPos = new Location("locationA");
            lastPos.setLatitude(prevHop.latLng.latitude);
            lastPos.setLongitude(prevHop.latLng.longitude);
            // distanceTo returns metres. A hop within 862 m of the previous list entry gets no
            // marker, even when that entry was never drawn.
            if(hopPos.distanceTo(lastPos)>862) {
                if (notifier.activity != null)
                    notifier.activity.runOnUiThread(new HopMarkerUpdater(notifier, hop));
            }
        }
    }

    @Override
    public void onFailure(IpInfo from, String message) {
        Log.e("traceroute", String.format("error: from: %s; msg: %s", from.ip, message));
        this.notifier.showFailure();
    }

    /**
     * Appends the output to the log, then looks up each hop it names, in order, on this thread.
     */
    @Override
    public void onUpdate(String text) {
        if (notifier.activity != null)
            notifier.activity.runOnUiThread(new AppendOutputRunnable(notifier, text));
        // One chunk may contain several lines, and each line is matched on its own.
        for (String line : text.split("\n")) {
            Matcher hopLine = HOP_LINE.matcher(line);
            if (hopLine.find()) {
                // Using hops.size() as the position keeps each hop's position equal to its index
                // in hops.
                IpInfo hop = new IpInfo(hops.size(), hopLine.group(2), hopLine.group(1));
                hops.add(hop);
                new IpLookupTask(new LookupListenerHolder(this), hop).run();
            }
        }
    }

    @Override
    public void onSuccess(TraceRouteResult result) {
        // Cleared before the UI update is posted, so a new trace can be started while the finish
        // message is pending.
        running = false;
        if (notifier.activity != null)
            notifier.activity.runOnUiThread(new FinishRunnable(notifier, result.message));
    }

    @Override
    public void onFailed(int code, String reason) {
        running = false;
        notifier.showFailure();
    }
}
