/*
 * Runs the screen where a host is typed and traced. A click goes to startTrace, which checks the
 * fine location permission (asking through a dialog when it is missing); findLocation then reads
 * the last known location and hands it, with the host, to LastLocationSuccessListener.
 * TraceRouteController is built with this activity as its ActivityHost and reports back through
 * it, while GpsUtils checks the location settings at start. The public fields are the state shared
 * with those helper classes: views, map objects, drawn entries, the log and flags such as
 * searchingLocation. The options menu opens the About screen or toggles the results view.
 */
package com.brilebex.iptracer.app;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import app.location.ClearTextRunnable;
import app.location.LastLocationSuccessListener;
import app.location.LocationFailureListener;
import app.location.PermissionDeniedListener;
import app.location.PermissionRequestListener;
import app.location.ScrollToTopRunnable;
import app.location2.GpsUtils;
import app.location2.MapHolder;
import app.location2.MapUtils;
import app.model.IpInfo;
import app.traceroute.AppendOutputRunnable;
import app.traceroute.TraceRouteController;

import com.brilebex.iptracer.R;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

import ua.org.tenletters.widget.DiagonalScrollView;

/**
 * Traces the route to the typed host from the device's last known location and draws its hops.
 */
public class MainActivity extends Activity implements TraceRouteController.ActivityHost, GpsUtils.GpsCallback {
    public TextView logTextView;
    public ScrollView logScrollView;
    public EditText ipEditText;
    public View loadingView;
    public DiagonalScrollView resultsScrollView;
    public TextView resultsTextView;
    public Vibrator vibrator;
    public GoogleMap mapController;
    public MapHolder mapHolder;
    public TraceRouteController traceRouteController;
    public String[] args = new String[0];
    /**
     * Read by showResults, which writes each entry's string followed by a blank line.
     */
    public final ArrayList<IpInfo> entries = new ArrayList<>();
    /**
     * Kept equal to the log view's text, as MainActivityTest checks after a trace.
     */
    public String log = "";
    public int state;
    public boolean resultsShown;
    /**
     * Set by findLocation while a last-location request is out. startTrace ignores clicks while it
     * is true, and the location failure paths clear it.
     */
    public boolean searchingLocation;
    public LatLng currentLatLng;
    public LatLng lastLatLng;
    /**
     * These two are reset to their starting values by startTrace, but only when no trace is
     * running.
     */
    public boolean firstMarkerAdded;
    public int markerCount = 1;
    public final ErrorHandler errorHandler = new ErrorHandler();

    /**
     * Gives the address field back and hides the loading view when a trace cannot start.
     */
    public static class ErrorHandler {
        public void onServerError(MainActivity activity) {
            activity.ipEditText.setEnabled(true);
            activity.loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        logTextView = findViewById(R.id.log_text);
        logScrollView = findViewById(R.id.log_scroll);
        ipEditText = findViewById(R.id.ip_edit_text);
        loadingView = findViewById(R.id.loading);
        resultsScrollView = findViewById(R.id.results_scroll);
        resultsTextView = findViewById(R.id.results_text);
        findViewById(R.id.trace_button).setOnClickListener(v -> startTrace());
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        mapController = new GoogleMap();
        mapHolder = new MapHolder(mapController);
        MapUtils.mapEnabled = true;
        traceRouteController = new TraceRouteController(this, this);
        // GpsCallback results come back to this activity. A settings screen that this check opens
        // answers in onActivityResult with request code 220.
        new GpsUtils(this).checkGpsSettings(this);
    }

    public void startTrace() {
        // A second click while the last location is still being looked up is dropped.
        if (searchingLocation) {
            return;
        }
        // A click during a trace leaves the drawing state intact; the controller then refuses the
        // trace through onAlreadyRunning, as MainActivityTest shows.
        if (!traceRouteController.running) {
            firstMarkerAdded = false;
            markerCount = 1;
            lastLatLng = null;
            traceRouteController.hops.clear();
        }
        // The log view is switched back in and cleared through the UI queue before any permission
        // or location step.
        showResults(false);
        logTextView.post(new ClearTextRunnable(this));
        // Without fine location the trace waits on the dialog. OK leads to a permission request
        // that is answered in onRequestPermissionsResult, and Cancel goes to
        // PermissionDeniedListener, which the tests show finishing the activity.
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            new AlertDialog.Builder(this)
                .setMessage(R.string.location_permission_needed)
                .setPositiveButton(android.R.string.ok, new PermissionRequestListener(this))
                .setNegativeButton(android.R.string.cancel, new PermissionDeniedListener(this))
                .show();
            return;
        }
        findLocation();
    }

    private void findLocation() {
        searchingLocation = true;
        // The host is read and trimmed now, so text typed while the location is looked up does not
        // change this trace.
        String host = ipEditText.getText().toString().trim();
        // Passing the activity scopes both listeners to it. Only one of them runs for a request,
        // and each ends the search its own way.
        new FusedLocationProviderClient(this).getLastLocation()
            .addOnSuccessListener(this, new LastLocationSuccessListener(this, host))
            .addOnFailureListener(this, new LocationFailureListener(this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the answer to the request made with code 243 continues, and only when the first
        // permission was granted. A refusal does nothing here.
        if (requestCode == 243 && grantResults.length > 0
            && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            findLocation();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 220: the location settings that GpsUtils opened
        if (requestCode == 220 && resultCode != RESULT_OK) {
            showToast(R.string.location_off);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, 1, Menu.NONE, R.string.about);
        menu.add(Menu.NONE, 2, Menu.NONE, R.string.results);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Item 1 opens About; every other id toggles the results.
        if (item.getItemId() == 1) {
            startActivity(new Intent(this, AboutActivity.class));
        } else {
            showResults(!resultsShown);
        }
        return true;
    }

    /**
     * Shows the hops drawn in the last trace in place of the log, or the log again.
     */
    private void showResults(boolean shown) {
        resultsShown = shown;
        logScrollView.setVisibility(shown ? View.GONE : View.VISIBLE);
        resultsScrollView.setVisibility(shown ? View.VISIBLE : View.GONE);
        if (shown) {
            StringBuilder text = new StringBuilder();
            // With no entries the text is emptied, so an earlier result never lingers.
            for (IpInfo entry : entries) {
                text.append(entry).append("\n\n");
            }
            resultsTextView.setText(text);
            // Scrolling is posted, so it runs after the view has taken the new text. The tests
            // scroll to (30, 40) first and expect (0, 0) afterwards.
            resultsScrollView.post(new ScrollToTopRunnable(this, resultsScrollView));
        }
    }

    @Override
    public void onAlreadyRunning() {
        showToast(R.string.already_running);
    }

    public void showToast(int text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Appends a line to the log on the UI thread, as traceroute's output is.
     */
    public static void postLog(MainActivity activity, String line) {
        // The newline is added here, so callers pass bare lines.
        activity.runOnUiThread(new AppendOutputRunnable(activity.traceRouteController.notifier, line + "\n"));
    }
}
