/*
 * Callbacks that tell an implementing component to start, stop and release.
 */
package unnamed;

public interface Lifecycle2 {
    void onStart();

    void onStop();

    void onRelease();
}
