/*
 * Two distinct AdapterFactory instances with no state, told apart only by identity.
 */
package unnamed;

public final class MarkerInstances implements AdapterFactory {
    public static final MarkerInstances FIRST = new MarkerInstances();
    public static final MarkerInstances SECOND = new MarkerInstances();
}
