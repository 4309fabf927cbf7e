/*
 * Supplies two time readings: a nanosecond counter and a separate current time.
 */
package unnamed;

public interface Clock2 {
    long nanoTime();

    long now();
}
