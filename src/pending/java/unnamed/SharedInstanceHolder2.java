/*
 * Stateless Marker implementation exposed as a single shared instance.
 */
package unnamed;

public final class SharedInstanceHolder2 implements Marker {
    public static final SharedInstanceHolder2 instance = new SharedInstanceHolder2();
}
