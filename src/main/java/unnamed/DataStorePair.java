/*
 * Holds two DataStore instances, a primary and a fallback, as a fixed pair; the constructor
 * rejects null for either one through Kotlin's parameter check.
 */
package unnamed;

import androidx.datastore.core.DataStore;

import kotlin.jvm.internal.Intrinsics;

public final class DataStorePair {
    public final DataStore primaryStore;
    public final DataStore fallbackStore;

    public DataStorePair(DataStore primaryStore, DataStore fallbackStore) {
        Intrinsics.checkNotNullParameter(primaryStore, "primaryStore");
        Intrinsics.checkNotNullParameter(fallbackStore, "fallbackStore");
        this.primaryStore = primaryStore;
        this.fallbackStore = fallbackStore;
    }
}
