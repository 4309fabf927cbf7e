/*
 * Statement callback that runs against a SQLiteConnection. It prepares sql, binds firstValue to
 * parameter 1 and each entry of values to the parameters after it, then steps once and closes the
 * statement. mode only changes how firstValue is bound. Any error, checked or not, leaves invoke
 * unchanged through rethrow.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SqlBindAction implements Function1 {
    /**
     * Modes 0 and 1 accept a null firstValue and bind SQL NULL for it; any other mode binds it as
     * text with no null branch, so those modes expect a non-null value.
     */
    public final int mode;
    public final String sql;
    public final String firstValue;
    /**
     * Each entry is cast to String when it is bound, so the list must hold only strings.
     */
    public final ArrayList values;

    public SqlBindAction(String sql, String firstValue, ArrayList values, int mode) {
        this.mode = mode;
        this.sql = sql;
        this.firstValue = firstValue;
        this.values = values;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            SQLiteStatement prepare;
            int parameterIndex;
            switch (this.mode) {
                case 0:
                case 1:
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "connection");
                    String query = this.sql;
                    // The SQL needs one parameter for firstValue plus one for each entry in
                    // values.
                    prepare = connection.prepare(query);
                    try {
                        String spaceId = this.firstValue;
                        if (spaceId == null) {
                            prepare.bindNull(1);
                        } else {
                            prepare.bindText(1, spaceId);
                        }
                        // Parameters are numbered from 1: firstValue "a" with values ["x", "y"]
                        // binds ?1 = "a", ?2 = "x" and ?3 = "y".
                        int targetIndex = 2;
                        for (Object next : this.values) {
                            parameterIndex = targetIndex + 1;
                            prepare.bindText(targetIndex, (String) next);
                            targetIndex = parameterIndex;
                        }
                        // step() runs the statement a single time, and invoke returns Unit, so no
                        // row data reaches the caller.
                        prepare.step();
                        return Unit.INSTANCE;
                    } finally {
                        // The finally block closes the statement even when a bind or the step
                        // throws.
                        prepare.close();
                    }
                default:
                    SQLiteConnection db = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(db, "connection");
                    String statementSql = this.sql;
                    prepare = db.prepare(statementSql);
                    try {
                        String value = this.firstValue;
                        prepare.bindText(1, value);
                        int idx = 2;
                        for (String bindValue : (ArrayList<String>) this.values) {
                            parameterIndex = idx + 1;
                            prepare.bindText(idx, bindValue);
                            idx = parameterIndex;
                        }
                        prepare.step();
                        return Unit.INSTANCE;
                    } finally {
                        prepare.close();
                    }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions from the statement on without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
