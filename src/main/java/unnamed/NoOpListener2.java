/*
 * Implements LifecycleCallbacks2 with onStart and onStop that both do nothing.
 */
package unnamed;

public final class NoOpListener2 implements LifecycleCallbacks2 {
    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }
}
