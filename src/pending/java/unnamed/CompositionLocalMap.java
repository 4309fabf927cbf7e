/*
 * Persistent hash map from androidx.compose.runtime.g keys to ComputedValue values. Each lookup
 * first checks the key's type and, for any other type, answers false, null or the supplied default
 * without calling the base map. withEntry returns a new map built on the updated root, or this
 * same map when update reports no change.
 */
package unnamed;

import java.util.Map;

public final class CompositionLocalMap extends PersistentHashMap implements DefaultsHolder7 {
    public static final CompositionLocalMap EMPTY2 = new CompositionLocalMap(HashMapNode.EMPTY_NODE, 0);

    @Override
    public final PersistentHashMapBuilder entriesIterator() {
        SnapshotStateMap2 snapshotStateMap2 = new SnapshotStateMap2(this);
        snapshotStateMap2.cachedMap = this;
        return snapshotStateMap2;
    }

    @Override
    public final PersistentHashMapBuilder iterator() {
        SnapshotStateMap2 snapshotStateMap2 = new SnapshotStateMap2(this);
        snapshotStateMap2.cachedMap = this;
        return snapshotStateMap2;
    }

    @Override
    public final boolean containsKey(Object obj) {
        if (!(obj instanceof androidx.compose.runtime.g)) {
            return false;
        }
        return super.containsKey((androidx.compose.runtime.g) obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (!(obj instanceof ComputedValue)) {
            return false;
        }
        return super.containsValue((ComputedValue) obj);
    }

    @Override
    public final Object get(Object obj) {
        if (!(obj instanceof androidx.compose.runtime.g)) {
            return null;
        }
        return (ComputedValue) super.get((androidx.compose.runtime.g) obj);
    }

    @Override
    public final Object getOrDefault(Object obj, Object defaultValue) {
        if (!(obj instanceof androidx.compose.runtime.g)) {
            return defaultValue;
        }
        return (ComputedValue) super.getOrDefault((androidx.compose.runtime.g) obj, (ComputedValue) defaultValue);
    }

    public final CompositionLocalMap withEntry(androidx.compose.runtime.g key, ComputedValue computedValue) {
        int hashCode = key.hashCode();
        // update returns null when nothing changed; otherwise sizeDelta adjusts the count, so a
        // map of size 3 with a sizeDelta of 1 gives a map of size 4.
        BoundedQueue update = this.root.update(hashCode, key, computedValue, 0);
        if (update == null) {
            return this;
        }
        return new CompositionLocalMap((HashMapNode) update.node, size() + update.sizeDelta);
    }

    public CompositionLocalMap(HashMapNode hashMapNode, int size) {
        super(hashMapNode, size);
    }
}
