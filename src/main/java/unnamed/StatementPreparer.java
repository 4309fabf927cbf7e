package unnamed;

import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * Prepares the relation queries of the DAOs that build an IN list: one placeholder per key.
 */
public final class StatementPreparer {
    private StatementPreparer() {
    }

    /**
     * Appends count placeholders and then the suffix to query, and prepares the result on the
     * connection. The caller binds the keys from index 1 and closes the statement.
     */
    public static SQLiteStatement appendThenCreate(StringBuilder query, int count, String suffix, SQLiteConnection connection) {
        StringUtil.appendPlaceholders(query, count);
        query.append(suffix);
        return connection.prepare(query.toString());
    }
}
