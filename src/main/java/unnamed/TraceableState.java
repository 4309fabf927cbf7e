/*
 * Wraps a Compose MutableState that uses structural equality and records it in a
 * TraceableStateRegistry. It is recorded under a property name on the first write through
 * setValueFor or the delegate setter. stop2 and release both remove the entry and clear the flag,
 * so the next delegate write records it again. The plain getValue and setValue overrides use the
 * state without touching the registry.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import com.telmelia.traceable.circuit.TraceableStateRegistry;

import kotlin.reflect.KProperty;

public final class TraceableState implements ValueSetter, Lifecycle3 {
    public final MutableState state;

    public final TraceableStateRegistry registry;

    /**
     * True while the state is in the registry's map; it keeps each write from putting the entry
     * again.
     */
    public boolean registered;

    public TraceableState(Object initial, TraceableStateRegistry registry) {
        super();
        this.registry = registry;
        // With structural equality, writing a value equal by equals to the current one does not
        // count as a change.
        this.state = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final void start2() {
    }

    @Override
    public final void stop2() {
        registry.getStates().remove(state);
        registered = false;
    }

    @Override
    public final void release() {
        registry.getStates().remove(state);
        registered = false;
    }

    // Registers the state under the property's name on first write.
    public final void setValueFor(final Object value, final KProperty prop) {
        String name = prop.getName();
        if (!registered) {
            registered = true;
            // The name comes from the first property written after registration; writes through
            // other properties keep that name until stop2 or release.
            registry.getStates().put(state, name);
        }
        state.setValue(value);
    }

    // Property-delegate form (`var x by traceableState`): reads go through getValue().
    public final Object getValue(Object thisRef, KProperty prop) {
        return getValue();
    }

    public final void setValue(Object thisRef, KProperty prop, Object value) {
        setValueFor(value, prop);
    }

    @Override
    public final Object getValue() {
        return state.getValue();
    }

    @Override
    public final void setValue(Object value) {
        state.setValue(value);
    }
}
