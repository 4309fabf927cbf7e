/*
 * A closable database connection that reports whether it is open and turns SQL text into a
 * SqlStatement.
 */
package unnamed;

public interface Connection2 extends AutoCloseable {

    boolean isOpen();

    SqlStatement prepare(String sql);

}
