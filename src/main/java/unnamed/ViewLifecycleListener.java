/*
 * Callback contract with three no-argument hooks: onResume, onPause and onStop.
 */
package unnamed;

public interface ViewLifecycleListener {
    void onResume();

    void onPause();

    void onStop();
}
