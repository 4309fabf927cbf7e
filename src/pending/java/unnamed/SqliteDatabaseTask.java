/*
 * A unit of work run against an Engine's SQLite database, with one of two jobs chosen by kind.
 * Kind 0 reads the log_event_dropped table inside a transaction and turns the rows into
 * ClientMetrics through OnReadyListener. Any other kind counts events older than the configured
 * clean-up age per transport, records them as dropped for MESSAGE_TOO_OLD, deletes them, and
 * returns how many rows were deleted.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped$Reason;

import java.util.ArrayList;
import java.util.HashMap;

public final class SqliteDatabaseTask implements Executable {
    public final int kind;
    public final Engine store;

    public SqliteDatabaseTask(Engine engine, int i) {
        this.kind = i;
        this.store = engine;
    }

    @Override
    public final Object execute() {
        // Only 0 is matched explicitly; every other value runs the clean-up branch.
        int i = this.kind;
        Engine engine = this.store;
        switch (i) {
            case 0: {
                engine.getClass();
                int metricsFlag = ClientMetrics.defaultFlag;
                // The builder and map start empty and are handed to OnReadyListener, which fills
                // them from the cursor rows.
                FieldMetadata builder = new FieldMetadata(12);
                builder.window = null;
                builder.logSourceMetrics = new ArrayList<>();
                builder.globalMetrics = null;
                builder.appNamespace = "";
                HashMap map = new HashMap<>();
                SQLiteDatabase database = engine.getDatabase();
                database.beginTransaction();
                ClientMetrics metrics;
                try {
                    // setTransactionSuccessful is reached only if reading succeeds. Otherwise the
                    // finally block ends the transaction without it, and SQLite rolls back.
                    metrics = (ClientMetrics) Engine.withCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new OnReadyListener(engine, map, builder, 12));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return metrics;
            }
            default:
                // Cutoff = now - eventCleanUpAge. For example, a clock reading of 1,000,000 and an
                // age of 400,000 gives 600,000, so rows with timestamp_ms below 600,000 are
                // counted and deleted.
                long currentTimeMillis = engine.clock.getTime() - engine.config.eventCleanUpAge;
                SQLiteDatabase database = engine.getDatabase();
                database.beginTransaction();
                try {
                    String[] selectionArgs = {String.valueOf(currentTimeMillis)};
                    // Counting runs before the delete with the same cutoff, in the same
                    // transaction, so the recorded drops describe the rows removed below.
                    Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", selectionArgs);
                    try {
                        while (cursor.moveToNext()) {
                            engine.recordLogEventDropped(cursor.getInt(0), LogEventDropped$Reason.MESSAGE_TOO_OLD, cursor.getString(1));
                        }
                    } finally {
                        // The cursor is closed even if recording a dropped event throws.
                        cursor.close();
                    }
                    // selectionArgs is reused so the delete and the count use an identical cutoff
                    // string.
                    int deleted = database.delete("events", "timestamp_ms < ?", selectionArgs);
                    database.setTransactionSuccessful();
                    // The delete's row count is returned; on an exception the transaction is
                    // rolled back and nothing is returned.
                    return Integer.valueOf(deleted);
                } finally {
                    database.endTransaction();
                }
        }
    }
}
