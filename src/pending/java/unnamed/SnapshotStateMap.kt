/*
 * A MutableMap whose contents live in a chain of snapshot state records, each holding an immutable
 * PersistentHashMap. Reads fetch the record readable in the current snapshot and query its map.
 * Writes copy the current map through a builder, then publish the result to a writable record only
 * if that record's version still matches the one read. On a mismatch they retry, and notifyWrite
 * follows every publish attempt. entries, keys and values are live views over this map.
 */
package unnamed

@Suppress("UNCHECKED_CAST")
class SnapshotStateMap<K, V> : StateObject, MutableMap<K, V> {
    @JvmField
    var state: VersionedRecord<PersistentHashMap<K, V>> = run {
        val emptyMap = PersistentHashMap.EMPTY as PersistentHashMap<K, V>
        val snapshot = SnapshotKt2.currentSnapshot()
        val record = VersionedRecord(snapshot.snapshotId(), emptyMap)
        // Outside the global snapshot, a record for preexisting snapshots is chained as well
        if (snapshot !is GlobalSnapshot) {
            record.next = VersionedRecord(1L, emptyMap)
        }
        record
    }

    override fun prependStateRecord(record: StateRecord) {
        // Replaces the head of the chain. A record of any other type throws ClassCastException.
        state = record as VersionedRecord<PersistentHashMap<K, V>>
    }

    override fun firstStateRecord(): StateRecord {
        return state
    }

    /**
     * entries and values share one view class, told apart by the mode argument 0 or 1.
     */
    override val entries: MutableSet<MutableMap.MutableEntry<K, V>> = MapCollectionView(this, 0)

    override val keys: MutableSet<K> = SnapshotKeySet(this)

    override val size: Int
        get() = readableRecord().state.size

    override val values: MutableCollection<V> = MapCollectionView(this, 1)

    override fun containsKey(key: K): Boolean {
        return readableRecord().state.containsKey(key)
    }

    override fun containsValue(value: V): Boolean {
        return readableRecord().state.containsValue(value)
    }

    override fun get(key: K): V? {
        return readableRecord().state.get(key)
    }

    override fun isEmpty(): Boolean {
        return readableRecord().state.isEmpty()
    }

    override fun clear() {
        // clear does nothing, not even notify, when the current map is already the EMPTY instance.
        // The check is by identity, so an empty map built another way still causes a write.
        val current = (SnapshotKt2.current(state)
                as VersionedRecord<PersistentHashMap<K, V>>)
        val persistentMap = PersistentHashMap.EMPTY

        if (persistentMap !== current.state) {
            val previous = state
            var snapshot: ReadObserverState
            // Unlike put, clear writes without a version check, so it never fails or retries.
            // Bumping version makes any put in flight that read the old version fail and loop
            // again.
            synchronized(SnapshotKt2.lock) {
                snapshot = SnapshotKt2.currentSnapshot()
                val next =
                    SnapshotKt2.writableRecord(previous, this, snapshot)
                        as VersionedRecord<PersistentHashMap<K, V>>
                synchronized(ComposeUiUtils2.observers) {
                    next.state = persistentMap as PersistentHashMap<K, V>
                    next.version++
                }
            }
            SnapshotKt2.notifyWrite(snapshot, this)
        }
    }

    override fun put(key: K, value: V): V? {
        while (true) {
            val current: VersionedRecord<PersistentHashMap<K, V>>
            val oldValue: PersistentHashMap<K, V>
            val oldVersion: Int

            // Reading state and version under one lock keeps them paired, so the version checked
            // later belongs to the map the builder starts from.
            synchronized(ComposeUiUtils2.observers) {
                current =
                    SnapshotKt2.current(state)
                            as VersionedRecord<PersistentHashMap<K, V>>
                oldValue = current.state
                oldVersion = current.version
            }

            val result = oldValue.builder()
            val previous: V? = result.put(key, value)
            val newValue = result.build()

            // An equal map means nothing changed, for example the key already maps to an equal
            // value. Then nothing is written or notified, and the previous value is returned.
            if (newValue == oldValue) return previous

            // state is read again here, so writableRecord starts from the current head even if it
            // changed since the read above.
            val finalSnapshot = state
            var snapshot: ReadObserverState
            var success: Boolean
            synchronized(SnapshotKt2.lock) {
                snapshot = SnapshotKt2.currentSnapshot()
                val next =
                    SnapshotKt2.writableRecord(finalSnapshot, this, snapshot)
                        as VersionedRecord<PersistentHashMap<K, V>>
                success =
                    trySetState(this, next, oldVersion, newValue)
            }

            // notifyWrite runs even when trySetState failed and the loop is about to retry.
            SnapshotKt2.notifyWrite(snapshot, this)

            // A failed set means another writer bumped the version. The loop rereads and rebuilds
            // on top of that write, so two concurrent puts of different keys both end up in the
            // map.
            if (success) return previous
        }
    }

    /**
     * Same loop as put. An empty from, or one whose entries are already present, leaves the map
     * equal and returns without a write.
     */
    override fun putAll(from: Map<out K, V>) {
        while (true) {
            val current: VersionedRecord<PersistentHashMap<K, V>>
            val oldValue: PersistentHashMap<K, V>
            val oldVersion: Int

            synchronized(ComposeUiUtils2.observers) {
                current =
                    SnapshotKt2.current(state)
                            as VersionedRecord<PersistentHashMap<K, V>>
                oldValue = current.state
                oldVersion = current.version
            }

            val result = oldValue.builder()
            result.putAll(from)
            val newValue = result.build()

            if (newValue == oldValue) return

            val finalSnapshot = state
            var snapshot: ReadObserverState
            var success: Boolean
            synchronized(SnapshotKt2.lock) {
                snapshot = SnapshotKt2.currentSnapshot()
                val next =
                    SnapshotKt2.writableRecord(finalSnapshot, this, snapshot)
                        as VersionedRecord<PersistentHashMap<K, V>>
                success =
                    trySetState(this, next, oldVersion, newValue)
            }

            SnapshotKt2.notifyWrite(snapshot, this)

            if (success) return
        }
    }

    /**
     * Same loop as put. Removing an absent key yields an equal map, so null is returned with no
     * write.
     */
    override fun remove(key: K): V? {
        while (true) {
            val current: VersionedRecord<PersistentHashMap<K, V>>
            val oldValue: PersistentHashMap<K, V>
            val oldVersion: Int

            synchronized(ComposeUiUtils2.observers) {
                current =
                    SnapshotKt2.current(state)
                            as VersionedRecord<PersistentHashMap<K, V>>
                oldValue = current.state
                oldVersion = current.version
            }

            val result = oldValue.builder()
            val previous: V? = result.remove(key)

            val newValue = result.build()

            if (newValue == oldValue) return previous

            val finalSnapshot = state
            var snapshot: ReadObserverState
            var success: Boolean
            synchronized(SnapshotKt2.lock) {
                snapshot = SnapshotKt2.currentSnapshot()
                val next =
                    SnapshotKt2.writableRecord(finalSnapshot, this, snapshot)
                        as VersionedRecord<PersistentHashMap<K, V>>
                success =
                    trySetState(
                        this,
                        next,
                        oldVersion,
                        newValue,
                    )
            }

            SnapshotKt2.notifyWrite(snapshot, this)

            if (success) return previous
        }
    }

    companion object {
        /**
         * Compare-and-set on the record's version. For example, with expected 4 and the record at
         * 4, the map is stored, version becomes 5 and the result is true. With the record at 5,
         * nothing changes and the result is false.
         */
        @JvmStatic
        fun <K, V> trySetState(
            map: SnapshotStateMap<*, *>,
            record: VersionedRecord<PersistentHashMap<K, V>>,
            expectedVersion: Int,
            newMap: PersistentHashMap<K, V>,
        ): Boolean {
            var success = false

            synchronized(ComposeUiUtils2.observers) {
                val version = record.version
                if (version == expectedVersion) {
                    record.state = newMap
                    success = true
                    record.version = version + 1
                }
            }

            return success
        }
    }

    /**
     * Returns the record visible to the current snapshot, passing this map as the state object for
     * the lookup.
     */
    fun readableRecord(): VersionedRecord<PersistentHashMap<K, V>> {
        val current =
            SnapshotKt2.readable(state, this)
                    as VersionedRecord<PersistentHashMap<K, V>>
        return current
    }

    /**
     * Uses the current record, not readableRecord, for the shown map. hashCode is not overridden
     * here, so the suffix is the object's identity hash.
     */
    override fun toString(): String {
        return "SnapshotStateMap(value=${
            (SnapshotKt2.current(state)
                    as VersionedRecord<PersistentHashMap<K, V>>).state
        })@${hashCode()}"
    }
}
