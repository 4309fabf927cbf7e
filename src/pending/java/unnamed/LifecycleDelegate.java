/*
 * Forwards resume and stop events to an ObjectWrapper by calling notifyChange; pause events are
 * ignored.
 */
package unnamed;

public final class LifecycleDelegate implements LifecycleEvents {
    public final ObjectWrapper handler = new ObjectWrapper(11);

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
        this.handler.notifyChange();
    }

    @Override
    public final void onStop() {
        this.handler.notifyChange();
    }
}
