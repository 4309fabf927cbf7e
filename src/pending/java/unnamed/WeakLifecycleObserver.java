/*
 * A lifecycle observer that calls g() on an a3h at each ON_START event. It holds that object only
 * through a weak reference, so observing does not keep it alive.
 */
package unnamed;

import androidx.lifecycle.Lifecycle$Event;

import java.lang.ref.WeakReference;

public final class WeakLifecycleObserver implements dh9 {
    public final WeakReference owner;

    public WeakLifecycleObserver(a3h binding) {
        this.owner = new WeakReference(binding);
    }

    @gib(Lifecycle$Event.ON_START)
    public void onStart() {
        a3h binding = (a3h) this.owner.get();
        // Once the referenced object has been garbage-collected, the start event is ignored.
        if (binding != null) {
            binding.g();
        }
    }
}
