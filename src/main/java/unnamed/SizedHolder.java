/*
 * A contract for a holder that reports its size, type and value and can be released.
 */
package unnamed;

public interface SizedHolder {
    int size();

    Class getType();

    Object get();

    void release();
}
