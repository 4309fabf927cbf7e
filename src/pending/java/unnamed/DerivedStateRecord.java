/*
 * A snapshot record that caches one computed result together with the state objects it read, so
 * the result can be reused until a dependency changes. isValid first compares the stored snapshot
 * id and write count with the current ones. Only on a mismatch does it recompute a hash over the
 * dependencies' current records with computeDependencyHash and compare it with dependencyHash.
 * Shared fields are read and written under SnapshotKt__SnapshotKt.lock.
 */
package unnamed;

import kotlin.Unit;

public final class DerivedStateRecord extends Snapshot {
    /**
     * Sentinel meaning no result has been stored yet; isValid returns false for any record still
     * holding it.
     */
    public static final Object UNSET = new Object();
    public IdentityArraySet dependencies;
    /**
     * Hash of the dependencies taken when result was stored, compared with a fresh
     * computeDependencyHash on revalidation.
     */
    public int dependencyHash;
    /**
     * snapshotId and writeCount remember where the record was last confirmed valid; when both
     * match, isValid skips the hash.
     */
    public long snapshotId;
    public Object result = UNSET;
    public int writeCount;

    public DerivedStateRecord(long j) {
        super(j);
        SwissHashTable swissHashTable = UtilsKt.emptyTable;
        swissHashTable.getClass();
        this.dependencies = swissHashTable;
    }

    @Override
    public final void assign(Snapshot snapshot) {
        snapshot.getClass();
        DerivedStateRecord derivedStateRecord = (DerivedStateRecord) snapshot;
        // Copies the cached result and its dependency data but not snapshotId or writeCount, so
        // this record keeps its own last-validated point.
        this.dependencies = derivedStateRecord.dependencies;
        this.result = derivedStateRecord.result;
        this.dependencyHash = derivedStateRecord.dependencyHash;
    }

    @Override
    public final Snapshot create(long j) {
        return new DerivedStateRecord(j);
    }

    public final boolean isValid(ShaderState shaderState, ReadObserverState readObserverState) {
        boolean z;
        boolean z2;
        Object obj = SnapshotKt__SnapshotKt.lock;
        synchronized (obj) {
            // z is true when the snapshot id or the write count differs from the last validated
            // pair, which means a hash check is needed.
            z = (this.snapshotId == readObserverState.getId() && this.writeCount == readObserverState.getWriteCount()) ? false : true;
        }
        // Invalid if there is no result, or if a check is needed and the hash differs. For
        // example, a stored pair (4, 2) against a current (4, 3) forces a hash comparison, while
        // (4, 2) against (4, 2) keeps the cached result.
        if (this.result == UNSET || (z && this.dependencyHash != computeDependencyHash(shaderState, readObserverState))) {
            z2 = false;
        } else {
            z2 = true;
        }
        // After a hash check passes, the new id and write count are saved, so the next call at the
        // same point skips hashing.
        if (z2 && z) {
            synchronized (obj) {
                this.snapshotId = readObserverState.getId();
                this.writeCount = readObserverState.getWriteCount();
                Unit unit = Unit.INSTANCE;
            }
        }
        return z2;
    }

    /**
     * Starts from 7 and folds in, for each dependency recorded with read count 1, the identity
     * hash of its current readable record and that record's id. A dependency that is itself a
     * ShaderState first contributes the identity hashes of its own dependencies. An empty
     * dependency set returns 7 without notifying any observer.
     */
    public final int computeDependencyHash(ShaderState shaderState, ReadObserverState readObserverState) {
        IdentityArraySet identityArraySet;
        synchronized (SnapshotKt__SnapshotKt.lock) {
            // Only the reference is taken under the lock; the walk over it runs outside the lock.
            identityArraySet = this.dependencies;
        }
        int size = identityArraySet.size;
        int i = 7;
        if (size != 0) {
            // Each observer gets onStart before the walk and onDone in the finally block, so
            // onDone runs even when the walk throws.
            ObjectVector observers = androidx.compose.runtime.f.c();
            Object[] content = observers.content;
            int count = observers.size;
            for (int i2 = 0; i2 < count; i2++) {
                ((StateReadObserver) content[i2]).onStart();
            }
            try {
                Object[] objArr = identityArraySet.keys;
                int[] iArr = identityArraySet.values;
                long[] jArr = identityArraySet.metadata;
                int length = jArr.length - 2;
                if (length >= 0) {
                    i = 7;
                    int i2 = 0;
                    // Walks the occupied slots of the hash table, eight control bytes per word
                    while (true) {
                        long j2 = jArr[i2];
                        if ((((~j2) << 7) & j2 & -9187201950435737472L) != -9187201950435737472L) {
                            // i3 is 8 for every word before index length and 7 at it, and after
                            // that shorter word the walk stops.
                            int i3 = 8 - ((~(i2 - length)) >>> 31);
                            for (int i4 = 0; i4 < i3; i4++) {
                                if ((255 & j2) < 128) {
                                    int i5 = (i2 << 3) + i4;
                                    Object obj2 = objArr[i5];
                                    int readCount = iArr[i5];
                                    StateObject stateObject = (StateObject) obj2;
                                    // Dependencies with any other read count add nothing to the
                                    // hash.
                                    if (readCount == 1) {
                                        Snapshot record;
                                        if (stateObject instanceof ShaderState) {
                                            ShaderState shaderState2 = (ShaderState) stateObject;
                                            // The nested record comes from currentRecord applied
                                            // to the readable first record with the nested
                                            // calculation; its dependency keys then feed the hash
                                            // by identity.
                                            DerivedStateRecord derivedStateRecord = shaderState2.currentRecord((DerivedStateRecord) SnapshotKt__SnapshotKt.readable(shaderState2.firstRecord, readObserverState), readObserverState, false, shaderState2.calculation);
                                            record = derivedStateRecord;
                                            IdentityArraySet identityArraySet2 = derivedStateRecord.dependencies;
                                            Object[] objArr2 = identityArraySet2.keys;
                                            long[] jArr2 = identityArraySet2.metadata;
                                            int length2 = jArr2.length - 2;
                                            if (length2 >= 0) {
                                                int i7 = 0;
                                                while (true) {
                                                    long j3 = jArr2[i7];
                                                    if ((((~j3) << 7) & j3 & -9187201950435737472L) != -9187201950435737472L) {
                                                        int i8 = 8 - ((~(i7 - length2)) >>> 31);
                                                        for (int i9 = 0; i9 < i8; i9++) {
                                                            if ((255 & j3) < 128) {
                                                                i = (i * 31) + System.identityHashCode((StateObject) objArr2[(i7 << 3) + i9]);
                                                            }
                                                            j3 >>= 8;
                                                        }
                                                        if (i8 != 8) {
                                                            break;
                                                        }
                                                    }
                                                    if (i7 == length2) {
                                                        break;
                                                    }
                                                    i7++;
                                                }
                                            }
                                        } else {
                                            record = SnapshotKt__SnapshotKt.readable(stateObject.current(), readObserverState);
                                        }
                                        // Worked example: one plain dependency whose record has
                                        // identity hash h and id 5 gives (7 × 31 + h) × 31 + 5.
                                        i = (((i * 31) + System.identityHashCode(record)) * 31) + Long.hashCode(record.id);
                                    }
                                }
                                j2 >>= 8;
                            }
                            if (i3 != 8) {
                                break;
                            }
                        }
                        if (i2 == length) {
                            break;
                        }
                        i2++;
                    }
                }
                Unit unit = Unit.INSTANCE;
            } finally {
                Object[] doneContent = observers.content;
                int doneCount = observers.size;
                for (int i3 = 0; i3 < doneCount; i3++) {
                    ((StateReadObserver) doneContent[i3]).onDone();
                }
            }
            return i;
        }
        return 7;
    }
}
