/*
 * Marker interface that only extends BaseListener and adds no members.
 */
package unnamed;

public interface ScreenLifecycleListener extends BaseListener {
}
