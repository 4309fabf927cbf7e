/*
 * Rounds a float to a number of decimals. For example, 3.14159 with 2 decimals scales by 100 to
 * 314.159, rounds to 314, and divides back to 3.14.
 */
package unnamed;

import kotlin.math.MathKt;

public abstract class RoundingUtils {
    
    public static final float roundToDecimals(float value, final int decimals) {
        float factor = 1.0f;
        for (int i = 0; i < decimals; ++i) {
            factor *= 10.0f;
        }
        value = MathKt.roundToInt(value * factor) / factor;
        return value;
    }
}
