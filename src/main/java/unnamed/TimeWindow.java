/*
 * Immutable start and end times in milliseconds with an enabled flag, set once by the constructor.
 */
package unnamed;

public final class TimeWindow {
    public final long endMillis;
    public final long startMillis;
    public final boolean enabled;

    public TimeWindow(long l2, long l3, boolean bl2) {
        this.startMillis = l2;
        this.endMillis = l3;
        this.enabled = bl2;
    }
}
