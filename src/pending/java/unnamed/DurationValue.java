/*
 * Serializable duration base, encoded by DurationValueSerializer, that holds shared unit constants
 * and a label helper. minute and hour are derived from second by multiplying by 60 at each step.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable(with = DurationValueSerializer.class)
public abstract class DurationValue {
    public static final SerializerProvider8 Companion = new SerializerProvider8();
    public static final MillisUnit second = new MillisUnit(1L).times(1000).times(1000).times(1000);
    public static final MillisUnit minute = second.times(60);
    public static final MillisUnit hour = minute.times(60);
    public static final DaysUnit day = new DaysUnit(1);
    public static final WeeksUnit week;

    static {
        new DaysUnit(Math.multiplyExact(1, 7));
        week = new WeeksUnit(1);
        new WeeksUnit(Math.multiplyExact(1, 3));
        int multiplyExact = Math.multiplyExact(1, 12);
        new WeeksUnit(multiplyExact);
        new WeeksUnit(Math.multiplyExact(multiplyExact, 100));
    }

    /**
     * Omits the count when it is 1: formatUnit(1, "week") gives "week" and formatUnit(3, "week")
     * gives "3-week".
     */
    public static String formatUnit(int i, String str) {
        if (i == 1) {
            return str;
        }
        return i + "-" + str;
    }
}
