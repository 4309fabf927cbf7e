/*
 * Estimates the current time from a wall-clock reading and a nanoTime reading taken together at
 * construction. elapsedTime adds the nanoTime difference since then to the stored wall value, so
 * its result advances with the monotonic counter.
 */
package unnamed;

public final class ElapsedTimeTracker {
    public final Clock2 clock;
    public final long startWallTime;
    public final long startNanoTime;

    public ElapsedTimeTracker(Clock2 clock) {
        long source = clock.now();
        long sina = clock.nanoTime();
        this.clock = clock;
        this.startWallTime = source;
        this.startNanoTime = sina;
    }

    public long elapsedTime() {
        long elapsedNanos = this.clock.nanoTime() - this.startNanoTime;
        return this.startWallTime + elapsedNanos;
    }

    public ElapsedTimeTracker(Clock2 clock, long startWallTime, long startNanoTime) {
        this.clock = clock;
        this.startWallTime = startWallTime;
        this.startNanoTime = startNanoTime;
    }
}
