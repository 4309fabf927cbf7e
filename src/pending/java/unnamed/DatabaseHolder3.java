/*
 * Holds a Room database, a lazily created value built from it, and a MultiTableInsertionAdapter
 * given this holder; the database field is assigned before that adapter is constructed.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DatabaseHolder3 {
    public final Lazy lazyValue;
    public final androidx.room.d database;
    public final MultiTableInsertionAdapter insertionAdapter;

    public DatabaseHolder3(androidx.room.d database) {
        this.lazyValue = LazyKt.lazy(new ServiceLocator(database, 24));
        this.database = database;
        this.insertionAdapter = new MultiTableInsertionAdapter(this, 3);
    }
}
