package app.traceroute;

import android.app.Activity;
import android.location.Location;
import android.util.Log;
import android.view.View;

import app.location2.MapUtils;
import app.lookup.LookupListenerHolder;
import app.model.IpInfo;

import com.brilebex.iptracer.R;
import com.brilebex.iptracer.app.MainActivity;
import com.wandroid.traceroute.TraceRoute;

import traceroute.task.TraceRouteListener;

import java.util.ArrayList;

/**
 * Receives traceroute callbacks, which may arrive off the UI thread, and hands every UI change to
 * the activity's UI thread through its ErrorNotifier.
 */
public class TraceRouteController implements TraceRouteListener, LookupListenerHolder.Listener {
    public ErrorNotifier notifier;
    public interface ActivityHost {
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
         * Ends a failed run on the UI thread. The address field is re-enabled only when
         * MapUtils.mapEnabled is set. The loading view is hidden and a failure toast is shown.
         */
        public void showFailure() {
            if (this.activity != null) {
                this.activity.runOnUiThread(new Runnable() {
                    public void run() {
                        if (ErrorNotifier.this.host != null) {
                            // The host must be a MainActivity, or this cast throws
                            // ClassCastException.
                            MainActivity h = (MainActivity) ErrorNotifier.this.host;
                            if (MapUtils.mapEnabled) {
                                h.ipEditText.setEnabled(true);
                            }
                            h.loadingView.setVisibility(View.GONE);
                            h.showToast(R.string.traceroute_failed);
                        }

                    }
                });
            }

        }

    }
    public TraceRouteController(Activity a, TraceRouteController.ActivityHost host) {
        this.notifier = new TraceRouteController.ErrorNotifier(a, host);
        // register this controller as the traceroute callback
        TraceRoute.a = this;
    }

    @Override
    public void onHop(IpInfo hop) {
        // Precondition: hops already holds a slot at hop.position. set never grows the list and
        // throws IndexOutOfBoundsException otherwise.
        this.hops.set(hop.position, hop);
        // The hop at position 0 never posts a marker from here. A later hop posts one only when it
        // lies more than 862 metres from the previous hop, and both hops need a non-null latLng.
        if(hop.position!=0) {
            IpInfo prevHop = hops.get(hop.position-1);
            // The provider string only labels the Location. distanceTo uses only latitude and
            // longitude, and returns metres.
            Location hopPos = new Location("locationA");
            hopPos.setLatitude(hop.latLng.latitude);
            hopPos.setLongitude(hop.latLng.longitude);
            Location lastPos = new Location("locationA");
            lastPos.setLatitude(prevHop.latLng.latitude);
            lastPos.setLongitude(prevHop.latLng.longitude);
            if(hopPos.distanceTo(lastPos)>862) {
                if (notifier.activity != null)
                    notifier.activity.runOnUiThread(new HopMarkerUpdater(notifier, hop));
            }
        }
    }

    @Override
    public void onError(IpInfo from, String messageProvider) {
        // from must be non-null because its ip is read.
        Log.e("traceroute", String.format("error: from: %s; msg: %s", from.ip, messageProvider));
        this.notifier.showFailure();
    }
}
