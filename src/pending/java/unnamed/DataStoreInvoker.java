/*
 * Zero-argument function bound to one DataStoreImpl. Kind 0 returns the result of DataStoreImpl.d
 * for the store, and every other kind returns that of DataStoreImpl.a.
 */
package unnamed;

import androidx.datastore.core.DataStoreImpl;

import kotlin.jvm.functions.Function0;

public final class DataStoreInvoker implements Function0 {
    public final int kind;
    public final DataStoreImpl store;

    public DataStoreInvoker(DataStoreImpl store, int kind) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return DataStoreImpl.d(store);
            default:
                return DataStoreImpl.a(store);
        }
    }
}
