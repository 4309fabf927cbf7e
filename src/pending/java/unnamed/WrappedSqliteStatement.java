/*
 * Adapts two kinds of SQLite statement to one StatementBase API, switching on mode in every
 * method. In mode 0 each call goes straight to a NativeStatement, and each step also reads column
 * 0 to switch write-ahead logging on the connection's database. In mode 1 the statement comes from
 * the connection's wrappedPrepare, and binds and execution pass through after checkOpen. It
 * exposes no result columns, so step returns false, getColumnCount returns 0, and every column
 * read raises SQL error 21 "no row".
 */
package unnamed;

import java.io.IOException;

import kotlin.text.StringsKt;

public final class WrappedSqliteStatement extends StatementBase {
    // 0 wraps a NativeStatement, 1 wraps a SupportStatement
    public final int mode;
    /**
     * Held as an AutoCloseable and cast by each method according to mode, so mode and the
     * delegate's real class must agree.
     */
    public final AutoCloseable delegate;

    /**
     * The mode 1 constructor has the connection prepare the sql itself and keeps the result as the
     * delegate.
     */
    public WrappedSqliteStatement(SqliteConnection sqliteConnection, String sql) {
        super(sqliteConnection, sql);
        this.mode = 1;
        this.delegate = sqliteConnection.wrappedPrepare(sql);
    }

    /**
     * The mode 0 constructor wraps a statement the caller already prepared; the connection and sql
     * still go to the base class.
     */
    public WrappedSqliteStatement(SqliteConnection libSQLConn, String sql, NativeStatement delegate) {
        super(libSQLConn, sql);
        this.mode = 0;
        this.delegate = delegate;
    }

    @Override
    public final void bindString(int i, String value) {
        switch (this.mode) {
            case 0:
                ((NativeStatement) this.delegate).bindString(i, value);
                return;
            default:
                // In mode 1, every bind and column read calls checkOpen before the delegate is
                // touched, while mode 0 calls the native statement directly.
                checkOpen();
                ((SupportStatement) this.delegate).bindString(i, value);
                return;
        }
    }

    @Override
    public final String getString(int i) {
        switch (this.mode) {
            case 0:
                return ((NativeStatement) this.delegate).getString(i);
            default:
                checkOpen();
                CommonUtils.throwSqlError(21, "no row");
                throw null;
        }
    }

    /**
     * Only mode 1 sets isClosed here; mode 0 only closes the native statement.
     */
    @Override
    public final void close() throws IOException {
        switch (this.mode) {
            case 0:
                ((NativeStatement) this.delegate).close();
                return;
            default:
                ((SupportStatement) this.delegate).close();
                this.isClosed = true;
                return;
        }
    }

    @Override
    public boolean getBoolean() {
        switch (this.mode) {
            case 0:
                return ((NativeStatement) this.delegate).getBoolean();
            default:
                // Mode 1 has no override of its own and uses the base class's getBoolean.
                return super.getBoolean();
        }
    }

    @Override
    public final int getColumnCount() {
        switch (this.mode) {
            case 0:
                return ((NativeStatement) this.delegate).getColumnCount();
            default:
                checkOpen();
                // Reporting zero columns matches the column reads in this mode, all of which raise
                // "no row".
                return 0;
        }
    }

    @Override
    public final String getColumnName(int i) {
        switch (this.mode) {
            case 0:
                return ((NativeStatement) this.delegate).getColumnName(i);
            default:
                checkOpen();
                CommonUtils.throwSqlError(21, "no row");
                throw null;
        }
    }

    @Override
    public final double getDouble(int i) {
        switch (this.mode) {
            case 0:
                return ((NativeStatement) this.delegate).getDouble(i);
            default:
                checkOpen();
                CommonUtils.throwSqlError(21, "no row");
                throw null;
        }
    }

    @Override
    public final long getLong(int i) {
        switch (this.mode) {
            case 0:
                return ((NativeStatement) this.delegate).getLong(i);
            default:
                checkOpen();
                CommonUtils.throwSqlError(21, "no row");
                throw null;
        }
    }

    @Override
    public final boolean isNull(int i) {
        switch (this.mode) {
            case 0:
                return ((NativeStatement) this.delegate).isNull(i);
            default:
                checkOpen();
                CommonUtils.throwSqlError(21, "no row");
                throw null;
        }
    }

    @Override
    public final void bindLong(int i, long value) {
        switch (this.mode) {
            case 0:
                ((NativeStatement) this.delegate).bindLong(i, value);
                return;
            default:
                checkOpen();
                ((SupportStatement) this.delegate).bindLong(i, value);
                return;
        }
    }

    @Override
    public final void bindBlob(int i, byte[] value) {
        switch (this.mode) {
            case 0:
                ((NativeStatement) this.delegate).bindBlob(i, value);
                return;
            default:
                checkOpen();
                ((SupportStatement) this.delegate).bindBlob(i, value);
                return;
        }
    }

    /**
     * The value comes before the index in this method, and it is passed on in that same order.
     */
    @Override
    public final void bindDouble(double value, int i) {
        switch (this.mode) {
            case 0:
                ((NativeStatement) this.delegate).bindDouble(value, i);
                return;
            default:
                checkOpen();
                ((SupportStatement) this.delegate).bindDouble(value, i);
                return;
        }
    }

    @Override
    public void reset() {
        switch (this.mode) {
            case 0:
                ((NativeStatement) this.delegate).reset();
                return;
            default:
                // In mode 1, reset is handled by the base class rather than the supported
                // statement.
                super.reset();
                return;
        }
    }

    @Override
    public final void bindNull(int i) {
        switch (this.mode) {
            case 0:
                ((NativeStatement) this.delegate).bindNull(i);
                return;
            default:
                checkOpen();
                ((SupportStatement) this.delegate).bindNull(i);
                return;
        }
    }

    @Override
    public final void clearBindings() {
        switch (this.mode) {
            case 0:
                ((NativeStatement) this.delegate).clearBindings();
                return;
            default:
                checkOpen();
                ((SupportStatement) this.delegate).clearBindings();
                return;
        }
    }

    @Override
    public final boolean step() {
        switch (this.mode) {
            case 0:
                NativeStatement nativeStatement = (NativeStatement) this.delegate;
                // Whatever step returns, column 0 is then read as a string and compared to "wal"
                // ignoring case. For example, "WAL" enables write-ahead logging, while "delete" or
                // any other value disables it. The native step result itself is returned
                // unchanged.
                boolean step = nativeStatement.step();
                boolean isWal = StringsKt.equals(nativeStatement.getString(0), "wal", true);
                SqliteConnection sqliteConnection = this.connection;
                if (isWal) {
                    sqliteConnection.database.enableWriteAheadLogging();
                } else {
                    sqliteConnection.database.disableWriteAheadLogging();
                }
                return step;
            default:
                // Mode 1 executes the whole statement in one call and returns false because it has
                // no row to expose.
                checkOpen();
                ((SupportStatement) this.delegate).statement.execute();
                return false;
        }
    }

    @Override
    public final byte[] getBlob(int i) {
        switch (this.mode) {
            case 0:
                return ((NativeStatement) this.delegate).getBlob(i);
            default:
                checkOpen();
                CommonUtils.throwSqlError(21, "no row");
                throw null;
        }
    }
}
