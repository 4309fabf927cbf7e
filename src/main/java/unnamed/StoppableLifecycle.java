/*
 * Four lifecycle callbacks an implementer receives: start, pause, resume and stopped.
 */
package unnamed;

public interface StoppableLifecycle {
    void onPause();

    void onResume();

    void onStart();

    void onStopped();
}
