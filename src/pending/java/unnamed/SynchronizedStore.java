/*
 * ValueStore backed by a ManagedValuesStore, which is activated in the constructor before any get
 * or put; reads and writes pass straight through, and start and stop do nothing.
 */
package unnamed;

public final class SynchronizedStore implements ValueStore {
    public final ManagedValuesStore delegate;

    public SynchronizedStore() {
        ManagedValuesStore keyValueSets = new ManagedValuesStore();
        this.delegate = keyValueSets;
        keyValueSets.activate();
    }

    @Override
    public final Object get(ArrayKey key) {
        return this.delegate.readValue(key);
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void put(ArrayKey key, Object value) {
        this.delegate.recordValue(key, value);
    }
}
