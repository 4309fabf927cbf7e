/*
 * Packs a color into a long and reads it back. The low 6 bits hold a color space id, and the
 * channel layout above them depends on that id. With id 0 all four channels are 8-bit fields, each
 * divided by 255. With any other id, red, green and blue are half-precision floats and alpha is a
 * 10-bit field. getColorSpace resolves the id through TransferFunctionTables.BY_ID, convert moves
 * a color into another space through cached connectors, and instances wrap one packed value for
 * equality, hashing and printing.
 */
package unnamed;

import kotlin.ULong;
import kotlin.UnsignedKt;

public final class ColorUtils {
    public static final int ZERO;
    public static final long BLACK;
    public static final long DARK_GRAY;
    public static final long GRAY;
    public static final long WHITE;
    public static final long RED;
    public static final long BLUE;
    public static final long YELLOW;
    public static final long TRANSPARENT;
    public static final long UNSPECIFIED;
    /**
     * Two instances are equal exactly when these longs match, so the same visible color tagged
     * with different spaces compares unequal.
     */
    public final long packedValue;

    static {
        ZERO = 0;
        BLACK = UiHelpers5.argbToLong(4278190080L);
        DARK_GRAY = UiHelpers5.argbToLong(4282664004L);
        GRAY = UiHelpers5.argbToLong(4287137928L);
        UiHelpers5.argbToLong(4291611852L);
        WHITE = UiHelpers5.argbToLong(4294967295L);
        RED = UiHelpers5.argbToLong(4294901760L);
        UiHelpers5.argbToLong(4278255360L);
        BLUE = UiHelpers5.argbToLong(4278190335L);
        YELLOW = UiHelpers5.argbToLong(4294967040L);
        UiHelpers5.argbToLong(4278255615L);
        UiHelpers5.argbToLong(4294902015L);
        TRANSPARENT = UiHelpers5.packArgb(0);
        // UNSPECIFIED has all four channels at zero and is tagged with the UNSPECIFIED color space
        // from TransferFunctionTables.
        UNSPECIFIED = UiHelpers5.colorFromFloats(0.0f, 0.0f, 0.0f, 0.0f, TransferFunctionTables.UNSPECIFIED);
    }

    public ColorUtils(long j) {
        this.packedValue = j;
    }

    /**
     * Returns j re-expressed in target by passing it through a ColorConnector for the pair made of
     * j's own space and target.
     */
    public static final long convert(long j, ColorSpaceInfo target) {
        ColorSpaceInfo colorSpace = getColorSpace(j);
        int c = colorSpace.id;
        int c2 = target.id;
        ColorConnector connector;
        // A negative id on either side cannot form a cache key, so a connector is built fresh for
        // that call.
        if ((c | c2) < 0) {
            connector = ConversationUtils.createColorTransform(colorSpace, target);
        } else {
            IndexMap indexMap = ColorConnectors.CACHE;
            // cache key packs both color space ids
            int i = c | (c2 << 6);
            // With source id 1 and target id 2 the key is 1 | (2 << 6) = 129; keys stay distinct
            // while both ids fit in 6 bits.
            Object cached = indexMap.get(i);
            // On a miss the connector is created and stored, so later conversions between the same
            // pair reuse it.
            if (cached == null) {
                cached = ConversationUtils.createColorTransform(colorSpace, target);
                indexMap.put(i, cached);
            }
            connector = (ColorConnector) cached;
        }
        return connector.transform(j);
    }

    /**
     * Rebuilds j in its own color space with the same red, green and blue. If bit 0 of i is set,
     * j's alpha is kept and f is ignored; otherwise f becomes the alpha. For example, copy(0.5f,
     * 0, c) returns c at half alpha.
     */
    public static long copy(float f, int i, long j) {
        float alpha = (i & 1) != 0 ? getAlpha(j) : f;
        return UiHelpers5.colorFromFloats(getRed(j), getGreen(j), getBlue(j), alpha, getColorSpace(j));
    }

    /**
     * For id 0, alpha is the top byte over 255, so 255 gives 1.0. Otherwise it is bits 6 to 15
     * over 1023, so 1023 gives 1.0 and 0 gives 0.0.
     */
    public static final float getAlpha(long $this$alpha) {
        return ULong.constructor_impl($this$alpha & 63L) == 0L
                ? (float) UnsignedKt.ulongToDouble(ULong.constructor_impl(ULong.constructor_impl($this$alpha >>> 56) & 255L)) / 255.0f
                : (float) UnsignedKt.ulongToDouble(ULong.constructor_impl(ULong.constructor_impl($this$alpha >>> 6) & 1023L)) / 1023.0f;
    }

    /**
     * Blue is bits 32 to 39 for id 0 and a half float in bits 16 to 31 otherwise; getRed and
     * getGreen apply the same conversion to their own bit ranges.
     */
    public static final float getBlue(long $this$blue) {
        if (ULong.constructor_impl($this$blue & 63L) == 0L) {
            return (float) UnsignedKt.ulongToDouble(ULong.constructor_impl(ULong.constructor_impl($this$blue >>> 32) & 255L)) / 255.0f;
        }
        // half-precision channel value, widened to a float
        short half = (short) (int) ULong.constructor_impl(ULong.constructor_impl($this$blue >>> 16) & 65535L);
        // The half's sign bit, 5-bit exponent and 10-bit mantissa are split out and rebuilt as a
        // 32-bit float. The sign moves up to bit 31, and the mantissa gains 13 low zero bits.
        int sign = 0x8000 & half;
        int exponent = (0xffff & half) >>> 10 & 0x1f;
        int mantissa = half & 0x3ff;
        int outMantissa;
        // Exponent 0 with mantissa 0 is a signed zero. A nonzero mantissa is a subnormal half,
        // which is computed from the mantissa with Float.intBitsToFloat and
        // HalfFloats.DENORMAL_OFFSET instead of by rebiasing.
        if (exponent == 0) {
            if (mantissa != 0) {
                float value = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloats.DENORMAL_OFFSET;
                if (sign == 0) {
                    return value;
                }
                return -value;
            }
            exponent = 0;
            outMantissa = 0;
        } else {
            outMantissa = mantissa << 13;
            // Exponent 31 means infinity or NaN in a half and maps to float exponent 255; a NaN
            // also gets the top mantissa bit set, so it stays a quiet NaN.
            if (exponent == 31) {
                exponent = 255;
                if (outMantissa != 0) {
                    outMantissa |= 0x400000;
                }
            } else {
                // Adding 112 moves from the half bias of 15 to the float bias of 127. For 1.0
                // (exponent 15, mantissa 0) this gives exponent 127 and exactly 1.0f.
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | outMantissa);
    }

    /**
     * The low 6 bits index BY_ID directly, so only ids 0 to 63 can be expressed in a packed value.
     */
    public static final ColorSpaceInfo getColorSpace(long j) {
        float[] fArr = TransferFunctionTables.TABLE;
        int i = (int) ULong.constructor_impl(j & 63L);
        return TransferFunctionTables.BY_ID[i];
    }

    /**
     * Green is bits 40 to 47 for id 0 and a half float in bits 32 to 47 otherwise.
     */
    public static final float getGreen(long $this$green) {
        if (ULong.constructor_impl($this$green & 63L) == 0L) {
            return (float) UnsignedKt.ulongToDouble(ULong.constructor_impl(ULong.constructor_impl($this$green >>> 40) & 255L)) / 255.0f;
        }
        // half-precision channel value, widened to a float
        short half = (short) (int) ULong.constructor_impl(ULong.constructor_impl($this$green >>> 32) & 65535L);
        int sign = 0x8000 & half;
        int exponent = (0xffff & half) >>> 10 & 0x1f;
        int mantissa = half & 0x3ff;
        int outMantissa;
        if (exponent == 0) {
            if (mantissa != 0) {
                float value = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloats.DENORMAL_OFFSET;
                if (sign == 0) {
                    return value;
                }
                return -value;
            }
            exponent = 0;
            outMantissa = 0;
        } else {
            outMantissa = mantissa << 13;
            if (exponent == 31) {
                exponent = 255;
                if (outMantissa != 0) {
                    outMantissa |= 0x400000;
                }
            } else {
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | outMantissa);
    }

    /**
     * Red is bits 48 to 55 for id 0 and a half float in the top 16 bits otherwise; in that layout
     * alpha moves down to bits 6 to 15.
     */
    public static final float getRed(long $this$red) {
        if (ULong.constructor_impl($this$red & 63L) == 0L) {
            return (float) UnsignedKt.ulongToDouble(ULong.constructor_impl(ULong.constructor_impl($this$red >>> 48) & 255L)) / 255.0f;
        }
        // half-precision channel value, widened to a float
        short half = (short) (int) ULong.constructor_impl(ULong.constructor_impl($this$red >>> 48) & 65535L);
        int sign = 0x8000 & half;
        int exponent = (0xffff & half) >>> 10 & 0x1f;
        int mantissa = half & 0x3ff;
        int outMantissa;
        if (exponent == 0) {
            if (mantissa != 0) {
                float value = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloats.DENORMAL_OFFSET;
                if (sign == 0) {
                    return value;
                }
                return -value;
            }
            exponent = 0;
            outMantissa = 0;
        } else {
            outMantissa = mantissa << 13;
            if (exponent == 31) {
                exponent = 255;
                if (outMantissa != 0) {
                    outMantissa |= 0x400000;
                }
            } else {
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | outMantissa);
    }

    /**
     * Appends red, green, blue and alpha as floats after "Color(", then passes the builder, the
     * color space name and ')' to StringBuilders.finish for the final text.
     */
    public static String toColorString(long j) {
        return StringBuilders.finish(new StringBuilder("Color(").append(getRed(j)).append(", ").append(getGreen(j)).append(", ").append(getBlue(j)).append(", ").append(getAlpha(j)).append(", "), getColorSpace(j).name, ')');
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof ColorUtils) && this.packedValue == ((ColorUtils) other).packedValue;
    }

    /**
     * The hash uses the unsigned-long hash of the same packed bits that equals compares, so the
     * two stay consistent.
     */
    @Override
    public final int hashCode() {
        return ULong.hashCode_impl(this.packedValue);
    }

    @Override
    public final String toString() {
        return ColorUtils.toColorString(this.packedValue);
    }
}
