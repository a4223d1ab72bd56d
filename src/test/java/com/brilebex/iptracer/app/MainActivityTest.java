/*
 * Drives MainActivity under Robolectric, with the lookup server from IpLookupTaskTest running for
 * the whole class so hop lookups get answers. Helpers build the activity with a chosen permission
 * and GPS state, set the last known location, press the trace button and feed traceroute output
 * through TraceRoute.callback. The tests cover the permission dialog, location settings and
 * failures, refusing a second trace, markers and lines drawn from hops, the results view and
 * logging a found device.
 */
package com.brilebex.iptracer.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import app.location.IpResultListener;
import app.location.LocationFailureListener;
import app.lookup.IpLookupTaskTest;

import com.brilebex.iptracer.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.wandroid.traceroute.TraceRoute;

import java.net.InetAddress;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import ping.device.Device;
import traceroute.task.TraceRouteResult;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @BeforeClass
    public static void startIpApi() throws Exception {
        // The proxy set there stays in force for these tests, so hop lookups reach its server.
        IpLookupTaskTest.startIpApi();
    }

    @AfterClass
    public static void stopIpApi() {
        IpLookupTaskTest.stopIpApi();
    }

    /** MainActivity created with the device's GPS as given, location permission granted or not. */
    private static MainActivity start(boolean granted, Boolean gps) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        // Location state and permissions are set before setup() runs onCreate, because onCreate's
        // GPS check reads them at once; gpsOffOpensTheLocationSettingsAndNoGpsAsksToFixInSettings
        // asserts right after start.
        ShadowLocationManager locations = shadowOf(
            (LocationManager) controller.get().getSystemService(Context.LOCATION_SERVICE));
        // Passing null removes the GPS provider altogether, which is a different case from a
        // disabled provider.
        if (gps == null) {
            locations.removeProvider(LocationManager.GPS_PROVIDER);
        } else {
            locations.setProviderEnabled(LocationManager.GPS_PROVIDER, gps);
        }
        if (granted) {
            // Without these grants startTrace shows the permission dialog instead of looking up
            // the location.
            shadowOf(controller.get().getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        return controller.setup().get();
    }

    private static void setLastLocation(MainActivity activity, double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // Tests that call trace without this helper have no last location and end in the
        // could_not_find_last_location toast.
        location.setTime(1);
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE))
            .setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    private static void trace(MainActivity activity, String host) {
        activity.ipEditText.setText(host);
        // Clicking the real button goes through startTrace, the same path a user's tap takes.
        activity.findViewById(R.id.trace_button).performClick();
    }

    /** Plays traceroute's part on its own thread, as TraceRouteRunner does, then idles the UI. */
    private static void traceroute(MainActivity activity, String output) throws InterruptedException {
        // This helper skips the location step that would fill currentLatLng, so it is set by hand;
        // running is set as a started trace would leave it.
        activity.currentLatLng = new LatLng(52.52, 13.405);
        activity.traceRouteController.running = true;
        Thread thread = new Thread(() -> {
            // The lookbehind split keeps each newline on its own line: "a\nb\n" gives "a\n" and
            // "b\n". This way the callback gets the exact text, and the log can equal OUTPUT.
            for (String line : output.split("(?<=\n)")) {
                TraceRoute.callback.onUpdate(line);
            }
            TraceRoute.callback.onSuccess(new TraceRouteResult(0, output));
        });
        thread.start();
        // Joining waits for every callback. idle() then runs what they posted to the main looper,
        // so the asserts see the finished trace.
        thread.join();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Five hop lines: hop 2 has no address, and hops 3 and 4 share one name but have different
     * addresses.
     */
    private static final String OUTPUT = "traceroute to 9.9.9.9 (9.9.9.9), 30 hops max, 60 byte packets\n"
        + " 1  one.one.one.one (1.1.1.1)  1.1 ms  1.0 ms  1.2 ms\n"
        + " 2  * * *\n"
        + " 3  dns.google (8.8.8.8)  20.1 ms  20.3 ms  20.2 ms\n"
        + " 4  dns.google (8.8.8.9)  20.4 ms  20.5 ms  20.4 ms\n"
        + " 5  dns9.quad9.net (9.9.9.9)  30.1 ms  30.0 ms  30.2 ms\n";

    @Test
    public void traceFromTheButtonRunsTracerouteAndEnds() throws Exception {
        MainActivity activity = start(true, true);
        setLastLocation(activity, 52.52, 13.405);
        trace(activity, "127.0.0.1");
        // The loading view shows as soon as the trace starts, before the traceroute thread ends.
        assertEquals(View.VISIBLE, activity.loadingView.getVisibility());
        // A real traceroute runs here on a thread named trace_route_thread; joining it by name
        // waits for the trace to end.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("trace_route_thread")) {
                thread.join();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.traceRouteController.running);
        assertTrue(activity.logTextView.getText().toString(), activity.log.contains("(127.0.0.1)"));
        // The log field and the log view must hold the same text once the UI queue is idle.
        assertEquals(activity.log, activity.logTextView.getText().toString());
        assertEquals(View.GONE, activity.loadingView.getVisibility());
        // the only hop, 127.0.0.1, is not drawn: the trace counts as failed
        assertEquals(activity.getString(R.string.traceroute_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void hopsFarFromTheOneBeforeAreDrawnWithNumberedMarkersAndLines() throws Exception {
        MainActivity activity = start(true, true);
        traceroute(activity, OUTPUT);
        assertEquals(OUTPUT, activity.logTextView.getText().toString());
        // "* * *" names no hop; the first hop and the one beside 8.8.8.8 are not drawn
        assertEquals(4, activity.traceRouteController.hops.size());
        // Three markers: the device's own position, then two hops.
        assertEquals(3, activity.mapController.markers.size());
        // The first marker is the device itself; later markers are titled by city and carry the
        // host name as snippet.
        String[] titles = {"You", "Ashburn", "Zurich"};
        for (int i = 0; i < 3; i++) {
            assertEquals(titles[i], activity.mapController.markers.get(i).title);
        }
        MarkerOptions zurich = activity.mapController.markers.get(2);
        assertEquals("dns9.quad9.net", zurich.snippet);
        assertEquals(47.3769, zurich.position.latitude, 1e-9);
        // markerCount starts at 1 and here ends at 3, the same as the number of markers drawn.
        assertEquals(3, activity.markerCount);
        // Two lines join the three markers. The first runs from the device at latitude 52.52 to
        // the hop at 39.03.
        assertEquals(2, activity.mapController.lines.size());
        assertEquals(52.52, activity.mapController.lines.get(0).points.get(0).latitude, 1e-9);
        assertEquals(39.03, activity.mapController.lines.get(0).points.get(1).latitude, 1e-9);
        // The camera ends on the last drawn marker.
        assertEquals(47.3769, activity.mapController.camera.latitude, 1e-9);
        // A finished trace vibrates for 70 ms and shows the finished toast.
        assertEquals(70, shadowOf(activity.vibrator).getMilliseconds());
        assertEquals(activity.getString(R.string.traceroute_finished), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTraceWhileOneRunsIsRefused() {
        MainActivity activity = start(true, true);
        setLastLocation(activity, 52.52, 13.405);
        // Marking a trace as running before the click makes startTrace keep the drawing state and
        // leads to the already_running toast.
        activity.traceRouteController.running = true;
        trace(activity, "127.0.0.1");
        assertEquals(activity.getString(R.string.already_running), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resultsShowTheDrawnHopsScrolledToTheTop() throws Exception {
        MainActivity activity = start(true, true);
        traceroute(activity, OUTPUT);
        // Scrolling away first shows that showing the results scrolls them back to the top.
        activity.resultsScrollView.scrollTo(30, 40);
        shadowOf(activity).clickMenuItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.resultsShown);
        assertEquals(View.VISIBLE, activity.resultsScrollView.getVisibility());
        String results = activity.resultsTextView.getText().toString();
        // Only drawn hops are listed, so the first hop, which was not drawn, is absent.
        assertTrue(results, results.contains("ip='8.8.8.8'") && results.contains("city='Ashburn'")
            && results.contains("ip='9.9.9.9'") && !results.contains("ip='1.1.1.1'"));
        assertEquals(0, activity.resultsScrollView.getScrollX());
        assertEquals(0, activity.resultsScrollView.getScrollY());
    }

    @Test
    public void withoutALastLocationTheAddressFieldComesBack() {
        MainActivity activity = start(true, true);
        // A disabled field and a visible loading view mimic a started trace. No last location is
        // set, so the failure path must undo both.
        activity.ipEditText.setEnabled(false);
        activity.loadingView.setVisibility(View.VISIBLE);
        trace(activity, "127.0.0.1");
        assertEquals(activity.getString(R.string.could_not_find_last_location), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.ipEditText.isEnabled());
        assertEquals(View.GONE, activity.loadingView.getVisibility());
        // With the flag cleared, the next click can start a new search.
        assertFalse(activity.searchingLocation);
    }

    @Test
    public void aLocationFailureResetsTheSearch() {
        MainActivity activity = start(true, true);
        activity.searchingLocation = true;
        // Calling the failure listener directly covers that path without needing a failing
        // location client.
        new LocationFailureListener(activity).onFailure(new SecurityException("no location"));
        assertFalse(activity.searchingLocation);
        assertEquals(activity.getString(R.string.could_not_find_last_location), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutPermissionADialogAsksForItOrFinishes() {
        MainActivity activity = start(false, true);
        trace(activity, "127.0.0.1");
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The dialog's OK requests two permissions under code 243, which is the code
        // onRequestPermissionsResult accepts.
        assertEquals(243, request.requestCode);
        assertEquals(2, request.requestedPermissions.length);
        // granted: the trace goes on and asks for the location
        activity.onRequestPermissionsResult(243, request.requestedPermissions,
            new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // No last location is set, so going on ends in the no-location toast; that toast shows
        // findLocation ran.
        assertEquals(activity.getString(R.string.could_not_find_last_location), ShadowToast.getTextOfLatestToast());

        trace(activity, "127.0.0.1");
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.cannot_be_used_missing_permission), ShadowToast.getTextOfLatestToast());
        // Cancel shows the missing-permission toast and finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void gpsOffOpensTheLocationSettingsAndNoGpsAsksToFixInSettings() {
        MainActivity activity = start(false, false);
        // With GPS disabled, onCreate's settings check asks for a fix through an intent sender
        // under request code 220.
        assertEquals(220, shadowOf(activity).getLastIntentSenderRequest().requestCode);
        // A cancelled answer to that request shows the location_off toast.
        activity.onActivityResult(220, Activity.RESULT_CANCELED, null);
        assertEquals(activity.getString(R.string.location_off), ShadowToast.getTextOfLatestToast());

        // With no GPS provider at all, the check ends instead in a toast pointing to Settings.
        start(false, null);
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("Fix in Settings."));
    }

    @Test
    public void aFoundDeviceIsLogged() throws Exception {
        MainActivity activity = start(false, true);
        Device device = new Device(InetAddress.getByName("127.0.0.1"));
        // The listener writes one line to both the log field and the log view: the address, the
        // device's hostname and a null MAC here.
        new IpResultListener(activity, 0).onDeviceFound(device);
        shadowOf(Looper.getMainLooper()).idle();
        String line = "<ip> 127.0.0.1 <hostname> " + device.hostname + " <mac> null\n";
        assertEquals(line, activity.log);
        assertEquals(line, activity.logTextView.getText().toString());
    }
}
