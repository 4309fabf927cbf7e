/*
 * Keeps a Room database and a statement cache built with 28, and runs one query as a blocking
 * database call. The query's result comes back as a raw List.
 */
package unnamed;

import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

public final class ConversationQuery2 {
    public final RoomDatabase db;
    public final ContactInsertStatements cache;

    public ConversationQuery2(RoomDatabase __db) {
        this.db = __db;
        this.cache = new ContactInsertStatements(28);
    }

    public List queryAll(final String _statement) {
        return (List) DBUtil.performBlocking(db, true, false, new ValueAction(_statement, 12));
    }
}
