/*
 * Reports how many milliseconds have passed since a nanosecond timestamp taken from the same
 * elapsed-realtime clock.
 */
package unnamed;

import android.os.SystemClock;

public abstract class ElapsedTimeUtils
{
    public static final int ZERO;
    public static final double NANOS_TO_MILLIS;

    static {
        ZERO = 0;
        // Equals 10^-6, so a 2,500,000 ns gap yields 2.5.
        NANOS_TO_MILLIS = 1.0 / Math.pow(10.0, 6.0);
    }
    
    public static double elapsedMillisSince(final long n) {
        return (SystemClock.elapsedRealtimeNanos() - n) * ElapsedTimeUtils.NANOS_TO_MILLIS;
    }
}
