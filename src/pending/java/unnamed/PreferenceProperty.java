/*
 * Acts as a property delegate backed by a TraceableState. Reads return the state's current value
 * and, on the first read, record the property name for that state in its registry. Writes update
 * the traceable state and, when a key is set, also persist the value as JSON in a key-value store
 * described by the FieldMetadata.
 */
package unnamed;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;

import com.telmelia.traceable.circuit.TraceableStateRegistry;

public final class PreferenceProperty implements ReadWriteProperty {
    public final String key;
    public final FieldMetadata storage;
    public final TraceableState traceableState;

    public PreferenceProperty(String key, FieldMetadata storage, TraceableState traceableState) {
        this.key = key;
        this.storage = storage;
        this.traceableState = traceableState;
    }

    @Override
    public final Object getValue(Object thisRef, KProperty property) {
        TraceableState state = this.traceableState;
        StateValue stateValue = state.state;
        String strName = property.getName();
        // Remember the property name for this state the first time it is read
        if (!state.registered) {
            state.registered = true;
            TraceableStateRegistry registry = state.registry;
            registry.stateNames.put(stateValue, strName);
        }
        return ((ReadableState) stateValue).getValue();
    }

    @Override
    public final void setValue(Object thisRef, KProperty property, Object value) {
        // The traceable state is updated first, so readers see the new value even when nothing is
        // persisted.
        this.traceableState.setValueFor(value, property);
        String str = this.key;
        // With a null key, the value lives only in the traceable state.
        if (str != null) {
            // The stored key is the prefix, a colon and the key: prefix "settings" with key
            // "theme" gives "settings:theme". The stored value is the Json encoding made with the
            // storage's serializer.
            FieldMetadata storage = this.storage;
            ((KeyValueStore) storage.store).putString(StringConcat.concat((String) storage.prefix, ":", str),
                    ((Json) storage.json).encodeToString((SerializationStrategy) (KSerializer) storage.serializer, value));
        }
    }
}
