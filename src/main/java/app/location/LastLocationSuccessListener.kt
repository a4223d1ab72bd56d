/*
 * Handles the outcome of a last-known-location request. When a location arrives, it stores the
 * coordinates and, unless a trace is already running, starts traceroute to the host on a new
 * thread and resets the activity to a loading state. With no location, it shows a short message
 * and passes the activity to its error handler.
 */
package app.location

import android.location.Location
import android.view.View
import android.widget.Toast
import traceroute.task.TraceRouteRunner
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnSuccessListener
import com.brilebex.iptracer.R
import com.brilebex.iptracer.app.MainActivity
import com.wandroid.traceroute.TraceRoute
import java.util.ArrayList

class LastLocationSuccessListener(private val activity: MainActivity, private val hostname: String) :
    OnSuccessListener<Any?> {
    override fun onSuccess(o: Any?) {
        // The result arrives untyped, and a null result means no last known location was
        // available.
        val location = o as Location?
        activity.searchingLocation = false
        if (location != null) {
            activity.currentLatLng = LatLng(location.latitude, location.longitude)
            val tracer = activity.traceRouteController
            if (tracer.running) {
                tracer.listener.onAlreadyRunning()
                return
            } else {
                tracer.startTime = System.currentTimeMillis()
                // This is set before the thread starts, so a second success during the trace takes
                // the already-running branch.
                tracer.running = true
                // Only arguments of 4 to 12 characters are passed on to traceroute
                val list = ArrayList(activity.args.asList())
                val iterator = list.iterator()
                while (iterator.hasNext()) {
                    val arg = iterator.next()
                    // For example, a 3-character argument is removed, while 4- and 12-character
                    // ones are kept.
                    if (arg.length > 3 && arg.length <= 12) {
                        continue
                    }
                    iterator.remove()
                }
                val otherArgs = list.toTypedArray()
                synchronized(TraceRoute) {
                    // Command line: "traceroute", the extra arguments, then the host
                    val command = arrayListOf("traceroute")
                    command.addAll(otherArgs.asList())
                    command.add(hostname)
                    Thread(TraceRouteRunner(command.toTypedArray()), "trace_route_thread").start()
                }
            }
            // Runs only when a new trace was started; a running trace keeps its map and entries.
            activity.mapController.clear()
            activity.entries.clear()
            activity.log = ""
            activity.ipEditText.isEnabled = false
            activity.resultsShown = false
            activity.loadingView.visibility = View.VISIBLE
            activity.state = 1
        } else {
            Toast.makeText(
                activity, activity.getString(R.string.could_not_find_last_location),
                Toast.LENGTH_SHORT
            ).show()
            // This runs after the toast, when searchingLocation is already false.
            activity.errorHandler.onServerError(activity)
        }
    }
}
