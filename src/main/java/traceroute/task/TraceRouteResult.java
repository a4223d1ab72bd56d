/*
 * Pairs an integer code with a message from a trace route run, with equality and hashing based on
 * both fields.
 */
package traceroute.task;

import java.util.Objects;

public final class TraceRouteResult {
    public int code;
    public String message;

    public TraceRouteResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public boolean equals(Object o) {
        // The same instance is equal at once; otherwise the other object must be a
        // TraceRouteResult with the same code and a message equal by Objects.equals, so two null
        // messages match.
        if (this != o) {
            if (o instanceof TraceRouteResult) {
                TraceRouteResult other = (TraceRouteResult) o;
                if (code == other.code && Objects.equals(message, other.message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: code 2 with a null message hashes to 62; equal objects always get equal hashes
        // because both fields are used.
        int result = code * 31;
        return result + (message != null ? message.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "TraceRouteResult(code=" + code + ", message=" + message + ")";
    }
}
