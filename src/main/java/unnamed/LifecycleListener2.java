/*
 * Declares a pair of callbacks, onStart and onStop, for implementers to react to.
 */
package unnamed;

public interface LifecycleListener2 {

    void onStart();

    void onStop();
}
