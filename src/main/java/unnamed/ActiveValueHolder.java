/*
 * Settable value holder that reports whether it is active and a count, and links to a next holder.
 */
package unnamed;

public interface ActiveValueHolder {

    void set(final Object value);

    int getCount();

    ActiveValueHolder getNext();

    Object get();

    boolean isActive();
}
