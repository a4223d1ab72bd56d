/*
 * Holds a fixed array of two integer resource identifiers.
 */
package app.res;

public final class ResourceIds {
    public final static int[] resourceIds = {
        2130903173,
        2130903174
    };
}
