/*
 * A mutable int holder that callers can share and update in place; count starts at zero.
 */
package unnamed;

public final class CounterHolder {
    public int count;
}
