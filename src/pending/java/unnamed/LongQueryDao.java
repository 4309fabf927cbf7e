/*
 * Runs a Room query for a string key and returns the result as a Long. The query is built as a
 * StatementBlock from the key, and a four-entry LruCache2 sits beside the database.
 */
package unnamed;

public final class LongQueryDao {
    public final androidx.room.d database;
    public final LruCache2 statementCache;

    public LongQueryDao(androidx.room.d database) {
        this.database = database;
        this.statementCache = new LruCache2(4);
    }

    public final Long queryLongByKey(String key) {
        return (Long) androidx.room.util.a.d(database, true, false, new StatementBlock(key, 16));
    }
}
