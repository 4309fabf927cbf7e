/*
 * Immutable pair of start and end times in milliseconds; the constructor does not check that start
 * comes before end.
 */
package unnamed;

public final class TimeRange {
    public final long startMillis;
    public final long endMillis;

    public TimeRange(long startMillis, long endMillis) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }
}
