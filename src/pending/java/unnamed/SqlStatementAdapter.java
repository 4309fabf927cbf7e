/*
 * Wraps a SupportStatement as an ArgsHolder2 so callers can bind values, run the statement and
 * close it. bindLong and bindString shift their index by one and bind SQL NULL for null values.
 * bindBytes always writes position 3. execute returns executeUpdateDelete's int result widened to
 * long, and transaction always throws UnsupportedOperationException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SqlStatementAdapter implements ArgsHolder2 {
    public final SupportStatement statement;

    public SqlStatementAdapter(SupportStatement supportStatement) {
        // A null statement fails at construction, not on first use.
        supportStatement.getClass();
        this.statement = supportStatement;
    }

    @Override
    public final void close() {
        try {
            this.statement.close();
        } catch (Throwable thrown) {
            // Any exception from close, checked or not, reaches the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final long execute() {
        return (long) this.statement.delegate.executeUpdateDelete();
    }

    @Override
    public final void bindBytes(byte[] bArr) {
        SupportStatement supportStatement = this.statement;
        if (bArr == null) {
            // Position 3 is fixed whatever the caller binds elsewhere; a null array binds NULL
            // there.
            supportStatement.bindNull(3);
        } else {
            supportStatement.bindBlob(3, bArr);
        }
    }

    /**
     * Caller indexes start at 0 and SQLite bind indexes start at 1, hence the +1. A null l binds
     * SQL NULL.
     */
    @Override
    public final void bindLong(int i, Long l) {
        if (l == null) {
            this.statement.bindNull(i + 1);
        } else {
            this.statement.bindLong(i + 1, l.longValue());
        }
    }

    @Override
    public final void bindString(int i, String str) {
        SupportStatement supportStatement = this.statement;
        // Index 0 binds parameter 1, the same shift bindLong uses.
        int i2 = i + 1;
        if (str == null) {
            supportStatement.bindNull(i2);
        } else {
            supportStatement.bindString(i2, str);
        }
    }

    @Override
    public final Object transaction(Function1 function1) {
        // Every call fails, so callers cannot group work through this adapter.
        throw new UnsupportedOperationException();
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
