/*
 * Holds ping settings; timeout starts at 1000, and callers may change it.
 */
package ping.model;

public class PingConfig {
    public int timeout = 1000;
}
