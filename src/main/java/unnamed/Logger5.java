/*
 * Logging contract with debug plus throwable, a warn-enabled check and formatted warn.
 */
package unnamed;

public interface Logger5 {
    void debug(String message, Throwable throwable);

    boolean isWarnEnabled();

    void warn(String format, Object... arguments);
}
