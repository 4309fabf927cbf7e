/*
 * Clock whose now() gives wall-clock nanoseconds that advance with elapsed realtime, while
 * nanoTime() gives raw elapsed realtime.
 */
package unnamed;

import android.os.SystemClock;

public final class ElapsedRealtimeClock implements Clock2 {
    public final long offsetNanos;

    public ElapsedRealtimeClock() {
        // Example: 1,000 ms wall clock and 300,000,000 ns elapsed give an offset of 700,000,000.
        this.offsetNanos = (System.currentTimeMillis() * 1000000) - SystemClock.elapsedRealtimeNanos();
    }

    @Override // unnamed.Clock2
    public long nanoTime() {
        return SystemClock.elapsedRealtimeNanos();
    }

    @Override // unnamed.Clock2
    public long now() {
        return this.offsetNanos + SystemClock.elapsedRealtimeNanos();
    }

    public ElapsedRealtimeClock(long offsetNanos) {
        this.offsetNanos = offsetNanos;
    }
}
