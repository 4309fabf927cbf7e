package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.sqlite.SQLiteConnection;

/**
 * Upserts the entities of one table (Room's EntityUpsertAdapter): each is inserted through
 * insertAdapter, and one whose key is already stored updates that row through updateAdapter.
 * Its callers build it with kind 5, the upsert, and flag false; the upsert reads neither.
 */
public final class CacheKeyDescriptor {
    public final EntityUpsertAdapter<Object> adapter;
    public final boolean flag;
    public final int kind;

    public CacheKeyDescriptor(EntityInsertAdapter insertAdapter, boolean flag, EntityDeleteOrUpdateAdapter updateAdapter, int kind) {
        this.adapter = new EntityUpsertAdapter<Object>(insertAdapter, updateAdapter);
        this.flag = flag;
        this.kind = kind;
    }

    public final void upsert(SQLiteConnection connection, Object entity) {
        this.adapter.upsert(connection, entity);
    }

    public final void upsert(SQLiteConnection connection, Iterable<?> entities) {
        this.adapter.upsert(connection, (Iterable<Object>) entities);
    }
}
