/*
 * Wraps one trace route call as a Runnable so it can be handed to a thread or executor, passing
 * the stored argument array unchanged to TraceRoute.INSTANCE.execute.
 */
package traceroute.task;

import com.wandroid.traceroute.TraceRoute;

public final class TraceRouteRunner implements Runnable {

    public final String[] args;

    public TraceRouteRunner(String[] args) {
        this.args = args;
    }

    @Override
    public final void run() {
        TraceRoute.INSTANCE.execute(args);
    }
}
