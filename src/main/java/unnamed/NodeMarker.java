/*
 * Marker interface that adds nothing to LifecycleListener; implementing it only tags a type.
 */
package unnamed;

public interface NodeMarker extends LifecycleListener {
}
