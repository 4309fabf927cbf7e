/*
 * Function applied to a database connection that writes a time value into one workspec row, chosen
 * by type. Type 0 sets schedule_requested_at and returns the change count as an Integer; any other
 * type sets last_enqueue_time and returns Unit. Each statement is prepared, bound, stepped once
 * and closed in a finally block, so it is released even when binding or stepping throws.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WorkSpecUpdater implements Function1 {
    public final int type;
    public final long time;
    public final String workSpecId;

    public WorkSpecUpdater(int type, String workSpecId, long time) {
        this.type = type;
        this.time = time;
        this.workSpecId = workSpecId;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.type) {
                case 0:
                    Connection2 connection2 = (Connection2) obj;
                    // A null connection throws NullPointerException before any SQL is prepared.
                    connection2.getClass();
                    String str = "UPDATE workspec SET schedule_requested_at=? WHERE id=?";
                    SqlStatement statement = connection2.prepare(str);
                    try {
                        // Parameters are numbered from 1: the time fills the first placeholder and
                        // the workspec id fills the second.
                        statement.bindLong(1, this.time);
                        statement.bindText(2, this.workSpecId);
                        statement.step();
                        // The change count is read from the connection after step and before the
                        // statement is closed.
                        return Integer.valueOf(IdentityComposables.getChangesCount(connection2));
                    } finally {
                        statement.close();
                    }
                default:
                    Connection2 connection22 = (Connection2) obj;
                    connection22.getClass();
                    SqlStatement statement2 = connection22.prepare("UPDATE workspec SET last_enqueue_time=? WHERE id=?");
                    try {
                        statement2.bindLong(1, this.time);
                        statement2.bindText(2, this.workSpecId);
                        statement2.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement2.close();
                    }
            }
        } catch (Throwable th) {
            // Any throwable, checked ones included, is rethrown unchanged, so invoke can propagate
            // checked exceptions without declaring them.
            throw rethrow(th);
        }
    }

    /**
     * The cast to the generic T lets the original throwable pass through unwrapped; the return
     * type exists only so callers can write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
