/*
 * Key-value saved state. set rejects non-null values whose class is not an instance of any entry
 * in AllowedTypes.types, pushes the new value to a MutableValueHolder observer registered for the
 * key, then writes it to the store. get prefers a non-null value from the store's flow for the key
 * over the plain map, and drops all three store entries for a key when reading it throws
 * ClassCastException.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SavedStateHolder {
    /**
     * Observers keyed by state key; on set, only entries that are MutableValueHolder receive the
     * new value.
     */
    public final LinkedHashMap observers = new LinkedHashMap();
    public final SavedStateValues store;

    public SavedStateHolder() {
        this.store = new SavedStateValues(MapsKt.emptyMap());
    }

    /**
     * Arguments are value first, then key. Null values skip the type check, and an empty
     * allowed-types list rejects every non-null value.
     */
    public final void set(Object obj, String str) {
        boolean z;
        if (obj != null) {
            List types = AllowedTypes.types;
            if ((types instanceof Collection) && types.isEmpty()) {
                z = false;
            } else {
                z = false;
                Iterator it = types.iterator();
                while (it.hasNext()) {
                    if (((Class) it.next()).isInstance(obj)) {
                        z = true;
                        break;
                    }
                }
            }
            Class<?> cls = obj.getClass();
            if (!z) {
                ClassErrors.throwWithClassName(cls, "Can't put value with type ", " into saved state");
                return;
            }
        } else {
            List types = AllowedTypes.types;
        }
        // The observer is updated before the store, so it sees the value even though store.put
        // runs afterwards.
        Object liveData = this.observers.get(str);
        if (liveData instanceof MutableValueHolder) {
            ((MutableValueHolder) liveData).setValue(obj);
        }
        this.store.put(obj, str);
    }

    /**
     * Seeds the store with the given initial map; map.getClass() fails fast on null.
     */
    public SavedStateHolder(Map map) {
        map.getClass();
        this.store = new SavedStateValues(map);
    }

    public final boolean hasKey(String str) {
        SavedStateValues savedValues = this.store;
        savedValues.getClass();
        return ((Map) savedValues.values).containsKey(str);
    }

    public final Object get(String str) {
        Object value;
        Object obj;
        SavedStateValues savedValues = this.store;
        Map map = (Map) savedValues.values;
        LinkedHashMap linkedHashMap = (LinkedHashMap) savedValues.flows;
        try {
            MutableStateFlow mutableStateFlow = (MutableStateFlow) linkedHashMap.get(str);
            // A flow holding null falls through to the plain map value for the same key.
            if (mutableStateFlow != null && (value = mutableStateFlow.getValue()) != null) {
                obj = value;
                return obj;
            }
            obj = map.get(str);
            return obj;
        } catch (ClassCastException unused) {
            map.remove(str);
            ((LinkedHashMap) savedValues.handles).remove(str);
            linkedHashMap.remove(str);
            return null;
        }
    }
}
