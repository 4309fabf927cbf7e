/*
 * Keeps values recorded per key while active and outside composition, and hands them back one at a
 * time, newest first. A key maps to a single entry, or to a LayerList once two or more values are
 * recorded. Null is stored as a sentinel, and a lone LayerList value is wrapped in ValueHolder8 so
 * it is not mistaken for the multi-value list. A second activate or deactivate in a row fails, and
 * dispose stops recording and empties the store.
 */
package unnamed;

public final class ManagedValuesStore implements ValueStore {
    public boolean disposed;
    public boolean inComposition;
    /**
     * Cleared only by dispose; together with inComposition it decides whether recordValue stores a
     * value or resumes it.
     */
    public boolean active = true;
    public final CacheStore values = new CacheStore();

    @Override
    public final Object readValue(ArrayKey key) {
        Object result = ComposeHelpers4.UNSET_VALUE;
        Object nullValue = ApiPathBuilder.NULL_SENTINEL;
        CacheStore managedValuesStore = this.values;
        // A missing key returns UNSET_VALUE unchanged.
        Object stored = managedValuesStore.get(key);

        if (stored != null) {
            if (stored instanceof LayerList) {
                LayerList layerList = (LayerList) stored;
                // Pops the last value. For example, after recording A then B, this returns B and
                // leaves [A], which the collapse below turns back into the plain entry A.
                result = layerList.removeAt(layerList.size - 1);
                if (layerList.isEmpty()) {
                    managedValuesStore.remove(key);
                }
                if (layerList.size == 1) {
                    Object remaining = nullValue;
                    Object first = layerList.first();
                    if (first instanceof LayerList) {
                        // Re-wraps a surviving list value so the next read does not treat it as
                        // the multi-value list.
                        remaining = new ValueHolder8(first);
                    } else if (first != null) {
                        remaining = first;
                    }
                    managedValuesStore.put(key, remaining);
                }

            } else {
                // A single entry is consumed: the key is removed and the entry unwrapped, with the
                // sentinel read back as null.
                managedValuesStore.remove(key);
                if (stored instanceof ValueHolder8) {
                    result = ((ValueHolder8) stored).value;
                } else if (stored != nullValue) {
                    result = stored;
                } else {
                    result = null;
                }
            }
        }
        return result;
    }

    @Override
    public final void recordValue(ArrayKey key, Object value) {
        if (isRecording()) {
            Object nullValue = ApiPathBuilder.NULL_SENTINEL;
            CacheStore cacheStore = this.values;
            // A negative index means the key is absent, and its complement is the free slot where
            // key and entry are written directly.
            int index = cacheStore.indexOf(key);
            Object existing = index >= 0 ? cacheStore.entries[index] : null;
            if (existing == null) {
                if (value instanceof LayerList) {
                    value = new ValueHolder8(value);
                } else if (value == null) {
                    value = nullValue;
                }
            } else if (existing instanceof LayerList) {
                ((LayerList) existing).add(value);
                value = existing;
            } else {
                Object previous = existing instanceof ValueHolder8 ? ((ValueHolder8) existing).value : existing == nullValue ? null : existing;
                Object[] emptyArray = ObjectArrays.EMPTY;
                // A second value for the key upgrades the plain entry to a two-element list,
                // oldest first, so reads return the newest.
                LayerList list = new LayerList(2);
                list.add(previous);
                list.add(value);
                value = list;

            }
            if (index < 0) {
                int insertIndex = ~index;
                cacheStore.keys[insertIndex] = key;
                cacheStore.entries[insertIndex] = value;
            } else {
                cacheStore.entries[index] = value;
            }
        } else {
            // Values offered while not recording are not stored; a LifecycleAware one gets
            // onResume right away.
            if (value instanceof LifecycleAware) {
                ((LifecycleAware) value).onResume();
            }
        }
    }

    public final boolean isRecording() {
        return this.active && !this.inComposition;
    }

    @Override
    public final void activate() {
        if (this.disposed) {
            return;
        }
        if (this.inComposition) {
            ComposeRuntime.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
        }
        // Values left unread from the previous pass are notified and dropped before composition
        // starts.
        clearAll();
        this.inComposition = true;
    }

    @Override
    public final void deactivate() {
        if (this.disposed) {
            return;
        }
        if (!this.inComposition) {
            ComposeRuntime.fail("ManagedValuesStore tried to leave composition twice. Is the store installed in multiple places?");
        }
        // The store must be empty when composition ends; otherwise the call fails.
        if (!this.values.isEmpty()) {
            ComposeRuntime.fail("Attempted to start retaining exited values with pending exited values");
        }
        this.inComposition = false;
    }

    public final void dispose() {
        this.disposed = true;
        this.active = false;
        clearAll();
    }

    // Notifies every stored value, including those inside lists, then empties the store
    public final void clearAll() {
        CacheStore cacheStore = this.values;
        Object[] entries = cacheStore.entries;
        long[] metadata = cacheStore.metadata;
        // Metadata holds one long per group of eight slots; fewer than two longs makes lastIndex
        // negative and skips the scan.
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int i = 0;
            while (true) {
                long group = metadata[i];
                if ((((~group) << 7) & group & (-9187201950435737472L)) != -9187201950435737472L) {
                    // Trace: with four metadata longs, lastIndex is 2, so groups 0 and 1 check
                    // eight slots and group 2 checks seven, since ~0 >>> 31 is 1; the loop then
                    // stops.
                    int slotCount = 8 - ((~(i - lastIndex)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // The low byte of group describes the current slot, and a value below 128
                        // marks it as holding an entry; the shift below moves to the next byte.
                        if ((group & 255) < 128) {
                            Object entry = entries[(i << 3) + slot];
                            if (entry instanceof LayerList) {
                                LayerList mutableList = (LayerList) entry;
                                Object[] elements = mutableList.elements;
                                int size = mutableList.size;
                                for (int k = 0; k < size; k++) {
                                    Object element = elements[k];
                                    if (element instanceof LifecycleAware) {
                                        ((LifecycleAware) element).onResume();
                                    }
                                }
                            } else if (entry instanceof LifecycleAware) {
                                ((LifecycleAware) entry).onResume();
                            }
                        }
                        group >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (i == lastIndex) {
                    break;
                }
                i++;
            }
        }
        cacheStore.clear();
    }
}
