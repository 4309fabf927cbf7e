/*
 * Persistent hash map builder whose lookups reject keys that aren't androidx.compose.runtime.g
 * instances, returning false, null or the given default without calling the superclass. build
 * caches the last CompositionLocalMap and returns it again while the builder's root node is
 * unchanged, so repeated snapshots with no edits in between share one instance.
 */
package unnamed;

public final class SnapshotStateMap2 extends PersistentHashMapBuilder {
    public CompositionLocalMap cachedMap;

    @Override
    public final PersistentHashMap snapshot() {
        return build();
    }

    public SnapshotStateMap2(PersistentHashMap hashMap) {
        super(hashMap);
    }

    @Override
    public final boolean containsKey(Object key) {
        if (!(key instanceof androidx.compose.runtime.g)) {
            return false;
        }
        return super.containsKey((androidx.compose.runtime.g) key);
    }

    @Override
    public final boolean containsValue(Object key) {
        // Only ComputedValue values can be found; anything else is reported as absent.
        if (!(key instanceof ComputedValue)) {
            return false;
        }
        return super.containsValue((ComputedValue) key);
    }

    @Override
    public final Object get(Object key) {
        if (!(key instanceof androidx.compose.runtime.g)) {
            return null;
        }
        return super.get((androidx.compose.runtime.g) key);
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof androidx.compose.runtime.g)) {
            return defaultValue;
        }
        return super.getOrDefault((androidx.compose.runtime.g) key, (ComputedValue) defaultValue);
    }

    @Override
    public final CompositionLocalMap build() {
        CompositionLocalMap map;
        // A changed root node means the map was edited since the last build, so a new map is made;
        // otherwise the cached one is returned.
        if (this.node != this.cachedMap.node) {
            // A new mutation owner is set before the new map takes the current root node.
            mutationOwner = new FeatureGroupResolver(10);
            map = new CompositionLocalMap(this.node, size());
        } else {
            map = this.cachedMap;
        }
        this.cachedMap = map;
        return map;
    }

    @Override
    public final Object remove(Object key) {
        if (!(key instanceof androidx.compose.runtime.g)) {
            return null;
        }
        return super.remove((androidx.compose.runtime.g) key);
    }
}
