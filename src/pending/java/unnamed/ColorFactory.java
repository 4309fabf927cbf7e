/*
 * Holds a shared default modifier and builds ThresholdElementFactory values. When the value is
 * unspecified, create returns one of two cached instances instead of allocating a new one.
 */
package unnamed;

import kotlin.ULong;

public abstract class ColorFactory {
    public static final ComposeStateProducer defaultModifier;
    public static final ThresholdElementFactory unspecifiedLinear;
    public static final ThresholdElementFactory unspecifiedSrgb;

    static {
        SerializerProvider12 serializerProvider12 = new SerializerProvider12(0);
        defaultModifier = new ComposeStateProducer(serializerProvider12);
        long unspecified = ColorUtils.UNSPECIFIED;
        unspecifiedLinear = new ThresholdElementFactory(Float.NaN, unspecified, true);
        unspecifiedSrgb = new ThresholdElementFactory(Float.NaN, unspecified, false);
    }

    public static ThresholdElementFactory create(float value, int mask, boolean flag) {
        // Bit 1 of mask forces flag to true, and bit 2 replaces value with NaN. For example, mask
        // 3 gives NaN with flag true, which returns unspecifiedLinear.
        if ((mask & 1) != 0) {
            flag = true;
        }
        value = (mask & 2) != 0 ? Float.NaN : value;
        long unspecified = ColorUtils.UNSPECIFIED;
        // When DpValue.isEqual reports the value as NaN, the cached instance matching flag is
        // returned; any other value gets a new factory.
        if (DpValue.isEqual(value, Float.NaN) && ULong.equals_impl0(unspecified, unspecified)) {
            if (flag) {
                return unspecifiedLinear;
            }
            return unspecifiedSrgb;
        }
        return new ThresholdElementFactory(value, unspecified, flag);
    }
}
