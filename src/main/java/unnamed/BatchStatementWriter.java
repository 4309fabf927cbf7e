/*
 * Runs one SQL statement on a SQLite connection as a Kotlin one-argument function. The text held
 * in tableName is prepared as the SQL. The boolean goes into the first parameter as 1 or 0, and
 * each string in the list fills the following parameters in list order. The statement is stepped
 * once and closed in a finally block. Any throwable is rethrown unchanged without being declared.
 * Both mode branches do the same work.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BatchStatementWriter implements Function1 {
    /**
     * Only selects a switch branch; value 0 and every other value run the same steps.
     */
    public final int mode;
    public final String tableName;
    public final boolean enabled;
    public final List values;

    public BatchStatementWriter(int i, String str, List list, boolean z) {
        this.mode = i;
        this.tableName = str;
        this.enabled = z;
        this.values = list;
    }

    public final Object invoke(Object obj) {
        try {
            switch (this.mode) {
                case 0:
                    SQLiteConnection execute = (SQLiteConnection) obj;
                    execute.getClass();
                    // The whole statement comes from tableName, so it must expect the flag at
                    // parameter 1 and one text parameter for each list entry after it.
                    SQLiteStatement prepareStatement = execute.prepare(this.tableName);
                    try {
                        prepareStatement.bindLong(1, this.enabled ? 1 : 0);
                        // Parameter indexes are 1-based and index 1 holds the flag, so strings
                        // start at 2: a list of three strings binds to 2, 3 and 4.
                        int i = 2;
                        for (String bindString : (List<String>) this.values) {
                            prepareStatement.bindText(i, bindString);
                            i++;
                        }
                        // Stepped once only; rows past the first step are not read.
                        prepareStatement.step();
                        return Unit.INSTANCE;
                    } finally {
                        // Closing in finally releases the statement even when a bind or the step
                        // throws.
                        prepareStatement.close();
                    }
                default:
                    SQLiteConnection execute2 = (SQLiteConnection) obj;
                    execute2.getClass();
                    SQLiteStatement prepareStatement2 = execute2.prepare(this.tableName);
                    try {
                        prepareStatement2.bindLong(1, this.enabled ? 1 : 0);
                        int i2 = 2;
                        for (String bindString2 : (List<String>) this.values) {
                            prepareStatement2.bindText(i2, bindString2);
                            i2++;
                        }
                        prepareStatement2.step();
                        return Unit.INSTANCE;
                    } finally {
                        prepareStatement2.close();
                    }
            }
        } catch (Throwable th) {
            // sneakyThrow itself throws, so this throw is never reached; it only lets the method
            // end without returning a value.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
