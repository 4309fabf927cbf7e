/*
 * Maps values to exponential bucket indexes by their absolute size at a given scale, and caches
 * one instance per scale.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class LogScale {
    public static final ConcurrentHashMap instances = new ConcurrentHashMap();
    public static final double inverseLog2;
    public final int scale;
    public final double base;

    static {
        inverseLog2 = 1.0 / Math.log(2.0);
    }

    public LogScale(int i) {
        this.scale = i;
        // base is 2^scale divided by ln 2, so log(d) * base equals log2(d) * 2^scale.
        this.base = Math.scalb(inverseLog2, i);
    }

    public static LogScale forScale(int i) {
        return (LogScale) instances.computeIfAbsent(Integer.valueOf(i), new DispatchFunction6(6));
    }

    /**
     * For positive d, returns ceil(log2(d)) - 1, worked out from the double's bit fields. For
     * example, 8.0 gives 3 - 1 = 2 and 10.0 gives 3.
     */
    public static int exponentOf(double d) {
        long jDoubleToLongBits = Double.doubleToLongBits(d);
        long j = (jDoubleToLongBits & 9218868437227405312L) >> 52;
        long j2 = jDoubleToLongBits & 4503599627370495L;
        int i = (int) ((j == 0 ? j - (Long.numberOfLeadingZeros(j2 - 1) - 12) : j) - 1023);
        return j2 == 0 ? i - 1 : i;
    }

    public final int bucketOf(double d) {
        double dAbs = Math.abs(d);
        int i = this.scale;
        if (i > 0) {
            // With scale 1 and d = 4: log2(4) * 2 = 4, ceil gives 4, and minus 1 gives 3.
            return ((int) Math.ceil(Math.log(dAbs) * this.base)) - 1;
        }
        if (i == 0) {
            return exponentOf(dAbs);
        }
        // A negative scale merges buckets: scale -1 with d = 10 gives 3 >> 1 = 1.
        return exponentOf(dAbs) >> (-i);
    }
}
