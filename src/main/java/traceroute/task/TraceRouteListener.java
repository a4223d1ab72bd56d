/*
 * Callback contract for a trace run; the tests call onUpdate per output line, then onSuccess.
 */
package traceroute.task;

/**
 * The traceroute callback: each piece of output, then the result or the failure.
 */
public interface TraceRouteListener {
    void onUpdate(String text);

    void onSuccess(TraceRouteResult result);

    void onFailed(int code, String reason);
}
