/*
 * Ties an observer of an observable value to a lifecycle holder. It counts as ready only while the
 * lifecycle is at least STARTED, and it detaches from the value once the lifecycle reaches
 * DESTROYED.
 */
package unnamed;

import androidx.lifecycle.Lifecycle$Event;
import androidx.lifecycle.Lifecycle$State;

public final class LifecycleBoundObserver extends ActivationNode implements LifecycleEventListener {

    public final ObservableValue liveData;
    public final LifecycleHolder owner;

    public LifecycleBoundObserver(ObservableValue liveData, LifecycleHolder owner, ValueConsumer2 observer) {
        super(liveData, observer);
        this.liveData = liveData;
        this.owner = owner;
    }

    @Override
    public final void onStart() {
        this.owner.getLifecycle().b(this);
    }

    @Override
    public final boolean handle(LifecycleHolder owner) {
        // Matches only the exact owner instance given to the constructor.
        return this.owner == owner;
    }

    @Override
    public final boolean isReady() {
        // Assumes the owner's lifecycle is a LifecycleStateRegistry. STARTED and later states
        // (such as RESUMED) count as ready; CREATED does not.
        Lifecycle$State currentState = ((LifecycleStateRegistry) this.owner.getLifecycle()).state;
        Lifecycle$State minimumState = Lifecycle$State.STARTED;
        return currentState.compareTo(minimumState) >= 0;
    }

    @Override
    public final void onStateChanged(LifecycleHolder source, Lifecycle$Event event) {
        LifecycleHolder lifecycleOwner = this.owner;
        Lifecycle$State newState = ((LifecycleStateRegistry) lifecycleOwner.getLifecycle()).state;

        // After destruction the observer is removed and the method returns, so the loop below
        // never runs.
        if (newState == Lifecycle$State.DESTROYED) {
            liveData.removeObserver(scheduler);
            return;
        }

        // Repeat until the state no longer changes while the active flag is updated.
        Lifecycle$State previousState = null;
        // If the state moved while setActive ran, it is read again and applied once more, so the
        // final active flag matches the latest state.
        while (previousState != newState) {
            setActive(isReady());

            previousState = newState;
            Lifecycle$State currentState = ((LifecycleStateRegistry) lifecycleOwner.getLifecycle()).state;
            newState = currentState;
        }
    }
}
