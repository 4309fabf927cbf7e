/*
 * Declares a prepared-statement contract: parameters are bound by index, step advances through
 * rows, columns are read by index, and reset or clearBindings prepare the statement for reuse.
 */
package unnamed;

public interface SqlStatement extends AutoCloseable {
    void bindBlob(int i, byte[] bArr);

    void bindDouble(double d, int i);

    void bindLong(int i, long j);

    void bindNull(int i);

    void bindText(int i, String str);

    void clearBindings();

    byte[] getBlob(int i);

    /**
     * True when column 0 holds a nonzero long.
     */
    default boolean getBoolean() {
        return getLong(0) != 0;
    }

    int getColumnCount();

    String getColumnName(int i);

    double getDouble(int i);

    long getLong(int i);

    String getString(int i);

    boolean isNull(int i);

    void reset();

    boolean step();
}
