/*
 * Relays lifecycle callbacks from one observed lifecycle to a set of Lifecycle2 listeners. The
 * constructor registers the set with the lifecycle, and start, stop and destroy events are passed
 * to every listener. On destroy the set also unregisters itself. A listener added later is told
 * the current state at once, so it does not wait for the next event.
 */
package unnamed;

import androidx.lifecycle.Lifecycle$Event;
import androidx.lifecycle.Lifecycle$State;

import java.util.ArrayList;
import java.util.HashSet;

public final class LifecycleObserverSet implements AnnotatedLifecycleObserver, LifecycleListenerHost {

    public final LifecycleRegistry2 lifecycle;
    public final HashSet observers;

    public LifecycleObserverSet(ObservableLifecycle lifecycleRegistry) {
        this.lifecycle = lifecycleRegistry;
        this.observers = new HashSet();
        // Registration happens in the constructor, so events arrive as soon as the object exists.
        lifecycleRegistry.addObserver(this);
    }

    @Override
    public final void addObserver(Lifecycle2 observer) {
        // The HashSet ignores a duplicate listener, but the catch-up call below still fires each
        // time addObserver is called.
        this.observers.add(observer);
        Lifecycle$State state = ((ObservableLifecycle) this.lifecycle).state;
        if (state == Lifecycle$State.DESTROYED) {
            observer.onDestroy();
            return;
        }
        // Lifecycle states are ordered DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED. So
        // STARTED or RESUMED leads to onStart, and INITIALIZED or CREATED leads to onStop.
        if (state.compareTo(Lifecycle$State.STARTED) >= 0) {
            observer.onStart();
        } else {
            observer.onStop();
        }
    }

    @Override
    public final void removeObserver(Lifecycle2 observer) {
        this.observers.remove(observer);
    }

    @LifecycleEventHandler(Lifecycle$Event.ON_DESTROY)
    public void onDestroy(LifecycleProvider owner) {
        for (Lifecycle2 observer : (ArrayList<Lifecycle2>) BitmapUtils.getSnapshot(this.observers)) {
            observer.onDestroy();
        }
        // After relaying destroy, the set removes itself from the owner's lifecycle, so no further
        // events reach the listeners.
        owner.getLifecycle().removeObserver(this);
    }

    @LifecycleEventHandler(Lifecycle$Event.ON_START)
    public void onStart(LifecycleProvider owner) {
        for (Lifecycle2 observer : (ArrayList<Lifecycle2>) BitmapUtils.getSnapshot(this.observers)) {
            observer.onStart();
        }
    }

    @LifecycleEventHandler(Lifecycle$Event.ON_STOP)
    public void onStop(LifecycleProvider owner) {
        for (Lifecycle2 observer : (ArrayList<Lifecycle2>) BitmapUtils.getSnapshot(this.observers)) {
            observer.onStop();
        }
    }
}
