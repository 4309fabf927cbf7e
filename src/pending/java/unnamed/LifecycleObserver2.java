/*
 * Callbacks for an owner starting and stopping, each given the owner that changed.
 */
package unnamed;

public interface LifecycleObserver2 {
    void onStart(LifecycleOwner2 owner);

    void onStop(LifecycleOwner2 owner);
}
