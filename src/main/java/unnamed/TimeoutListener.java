/*
 * Extends LifecycleListener with one callback, onTimeout, which receives a long.
 */
package unnamed;

public interface TimeoutListener extends LifecycleListener {
    void onTimeout(long j);
}
