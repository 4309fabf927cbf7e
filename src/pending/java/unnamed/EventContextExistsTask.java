/*
 * Runs one of two database operations for an EventContextKey, chosen by type. Type 0 answers
 * whether any event row belongs to the context. Any other type returns the Iterable from
 * engine.query with a Delegate built around the same context.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class EventContextExistsTask implements Executable {
    public final int type;
    public final EngineHolder owner;
    public final EventContextKey arg;

    public EventContextExistsTask(EngineHolder holder, EventContextKey context, int type) {
        this.type = type;
        this.owner = holder;
        this.arg = context;
    }

    @Override
    public final Object execute() {
        EventContextKey context = this.arg;
        EngineHolder holder = this.owner;
        switch (this.type) {
            case 0: {
                Engine engine = (Engine) holder.engine;
                SQLiteDatabase db = engine.getDatabase();

                // The context lookup and the event check share one transaction.
                // setTransactionSuccessful is reached only when both finish without throwing, and
                // endTransaction runs either way.
                db.beginTransaction();

                Boolean result;
                try {
                    Long contextIdLong = Engine.findContextId(db, context);
                    // A context with no stored id answers false without querying events.
                    if (contextIdLong == null) {
                        result = Boolean.FALSE;
                    } else {
                        String contextId = contextIdLong.toString();

                        Cursor cursor = engine.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[] { contextId });

                        try {
                            // With LIMIT 1 at most one row is fetched, and moveToNext is true
                            // exactly when a matching event exists.
                            result = cursor.moveToNext();
                        } finally {
                            cursor.close();
                        }
                    }
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }

                return result;
            }
            default: {
                Engine engine = (Engine) holder.engine;
                engine.getClass();
                return (Iterable) engine.query(new Delegate(4, engine, context));
            }
        }
    }
}
