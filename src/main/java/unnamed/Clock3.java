/*
 * Supplies a current time in milliseconds through an interface that callers can depend on.
 */
package unnamed;

public interface Clock3 {
    long getTimeMillis();
}
