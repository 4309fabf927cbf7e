/*
 * Declares start and stop callbacks and exposes one shared no-op default instance.
 */
package unnamed;

public interface LifecycleCallbacks2 {
    public static final NoOpListener2 DEFAULT_INSTANCE = new NoOpListener2();

    void onStart();

    void onStop();
}
