/*
 * Runs one SQL statement on the connection passed as the function argument. invoke prepares sql,
 * binds each string of bindArgs as text, steps the statement once and closes it. Any throwable,
 * checked or not, leaves through sneakyThrow without being wrapped.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BindStatementAction implements Function1 {
    /**
     * Chooses a switch branch in invoke; every value, known or not, runs the same prepare, bind
     * and step sequence.
     */
    public final int variant;
    public final String sql;
    public final List bindArgs;

    public BindStatementAction(String sql, int variant, List bindArgs) {
        this.variant = variant;
        this.sql = sql;
        this.bindArgs = bindArgs;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            int variant = this.variant;
            // Bind positions start at 1: with bindArgs ["a", "b"], "a" goes to 1 and "b" to 2.
            int index = 1;
            List bindArgs = this.bindArgs;
            String sql = this.sql;
            SqliteConnection connection = (SqliteConnection) o;
            switch (variant) {
                case 0:
                    {
                        SqliteStatement statement = connection.prepare(sql);
                        try {
                            for (String arg : (List<String>) bindArgs) {
                                statement.bindText(index, arg);
                                index++;
                            }
                            // Only one step is taken, and no row data is read back.
                            statement.step();
                        } finally {
                            // finally closes the statement even when binding or stepping throws.
                            statement.close();
                        }
                        return Unit.INSTANCE;
                    }
                default:
                    {
                        SqliteStatement statement = connection.prepare(sql);
                        try {
                            for (String arg : (List<String>) bindArgs) {
                                statement.bindText(index, arg);
                                index++;
                            }
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to the unchecked type parameter lets a checked exception leave invoke, which
     * declares none; the RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
