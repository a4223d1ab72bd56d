/*
 * A single JUnit test used as a runner, with no assertions; its printed output is the result. It
 * either prints the About rows and returns, or it grants location, sets the last known location,
 * presses the trace button, polls until the controller stops running, and prints the log, the
 * latest toast, the markers, the lines and the results text.
 */
package com.brilebex.iptracer.app;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brilebex.iptracer.R;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Plays the host's part: starts MainActivity, gives the device the location -Dlocation=lat,lon and
 * the location permission, types -Dhost, starts the trace, waits for its end and prints the screen.
 * With -Dabout=true it opens the About screen instead and prints its rows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void run() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Boolean.getBoolean is true only when the about property equals "true", ignoring case.
        if (Boolean.getBoolean("about")) {
            shadowOf(activity).clickMenuItem(1);
            AboutActivity about = Robolectric.buildActivity(AboutActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
            System.out.println("== " + about.getTitle());
            // The parent of a matched row is the list that holds every row.
            ViewGroup list = (ViewGroup) AboutActivityTest.row(about, "").getParent();
            for (int i = 0; i < list.getChildCount(); i++) {
                System.out.println(((TextView) list.getChildAt(i)).getText().toString().replace("\n", " | "));
            }
            return;
        }
        shadowOf(activity.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Defaults apply when a property is absent. The location must be two numbers joined by a
        // comma, or parsing fails: "48.85,2.35" gives latitude 48.85 and longitude 2.35.
        String[] latLon = System.getProperty("location", "52.52,13.405").split(",");
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(Double.parseDouble(latLon[0]));
        location.setLongitude(Double.parseDouble(latLon[1]));
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE))
            .setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        activity.ipEditText.setText(System.getProperty("host", "127.0.0.1"));
        activity.findViewById(R.id.trace_button).performClick();
        // Each turn advances the main looper's clock by 100 ms, running posted work, then sleeps
        // 100 ms of real time so the traceroute thread can progress. The do form runs one turn
        // before the first check.
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        } while (activity.traceRouteController.running);
        // One last idle runs work posted after running went false, such as the final toast.
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("== log\n" + activity.logTextView.getText());
        System.out.println("== toast\n" + ShadowToast.getTextOfLatestToast());
        System.out.println("== markers");
        for (MarkerOptions marker : activity.mapController.markers) {
            System.out.println(marker.title + " | " + marker.snippet + " | " + marker.position);
        }
        System.out.println("== lines");
        for (PolylineOptions line : activity.mapController.lines) {
            System.out.println(line.points);
        }
        // Menu item 2 switches to the results view and fills its text from the drawn entries
        // before it is printed.
        shadowOf(activity).clickMenuItem(2);
        System.out.println("== results\n" + activity.resultsTextView.getText());
    }
}
