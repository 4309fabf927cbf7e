/*
 * Readable value that, on each read, syncs a store with the binding scope's current segment and
 * then returns the store's state. keySelector turns the segment's initial and target values into
 * keys, and argSelector turns the whole segment into a RequestSource.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LazyValueBinding implements ReadableValue {
    public final DerivedValueHolder binding;
    public final ValueProvider10 store;
    public Function1 keySelector;
    public Function1 argSelector;

    public LazyValueBinding(DerivedValueHolder binding, ValueProvider10 store,
                            Function1 argSelector, Function1 keySelector) {
        this.binding = binding;
        this.store = store;
        this.argSelector = argSelector;
        this.keySelector = keySelector;
    }

    public final void update(SegmentValue snapshot) {
        Object key = keySelector.invoke(snapshot.getTarget());
        boolean active = binding.scope.isActive();
        ValueProvider10 store = this.store;
        // While the scope is active both the initial and target keys are pushed; otherwise only
        // the target key is updated.
        if (active) {
            Object request = keySelector.invoke(snapshot.getInitial());
            store.updateInitialAndTarget(request, key, (RequestSource) argSelector.invoke(snapshot));
        } else store.updateTarget(key, (RequestSource) argSelector.invoke(snapshot));
    }

    @Override
    public final Object getValue() {
        SegmentValue view = binding.scope.getCurrent();
        update(view);
        // update runs first, so the store has seen the current segment before its state is read.
        return ((MutableState2) store.state).getValue();
    }
}
