/*
 * Adds no members, so implementing it means implementing LifecycleListener only.
 */
package unnamed;

public interface TypedMarker extends LifecycleListener {
}
