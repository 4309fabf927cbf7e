/*
 * Converts between pixel, dp and sp values using the density and font scale the implementer
 * supplies. Dp and pixels differ by a plain density factor. Sp conversions use a per-scale
 * converter from FontScaleLookup when the font scale is at least 1.03 and one exists, and
 * otherwise use the linear font scale. Packed longs hold one float in the high and one in the low
 * 32 bits, and one sentinel constant passes through the size conversions unchanged.
 */
package unnamed;

public interface Density2 {
    public float getDensity();
    public float getFontScale();
    default float toDpFromInt(final int px) {
        return px / this.getDensity();
    }
    default float pxToDp(final float n) {
        return n / this.getDensity();
    }
    /**
     * For example, density 2 and 1.4 give 2.8, which rounds to 3; an infinite product returns
     * Integer.MAX_VALUE.
     */
    default int roundToPx(final float n) {
        final float pxFromDp = this.toPxFromDp(n);
        if (Float.isInfinite(pxFromDp)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(pxFromDp);
    }
    default long toDpSize(final long n) {
        if (n == 9205357640488583168L) {
            return 9205357640488583168L;
        }
        // Each half is scaled by density; masking the low half stops its sign extension from
        // overwriting the high bits.
        return (long) Float.floatToRawIntBits(this.toPxFromDp(PackedDimensions.width(n))) << 32 | (Float.floatToRawIntBits(this.toPxFromDp(PackedDimensions.height(n))) & 0xffffffffL);
    }
    default float toPxFromDp(final float n) {
        return n * this.getDensity();
    }
    default float toPx(final long n) {
        if (PackedTextUnit.rawEquals(TextUnitUtils.getType(n), 4294967296L) ^ true) {
            UnitConversionErrors.fail("Only Sp can convert to Px");
        }
        // Goes from sp to dp through spToPx, then scales by density: font scale 1, density 3 and
        // 10sp give 30.
        return this.toPxFromDp(this.spToPx(n));
    }


    default long toSp(final float n) {
        final float[] table = FontScaleLookup.table;
        if (this.getFontScale() >= 1.03f) {
            final SpConverter converterFor = FontScaleLookup.converterFor(this.getFontScale());
            // A missing converter falls back to dividing by the font scale, matching the linear
            // branch below.
            return Units.packColorBits(4294967296L, (converterFor != null) ? converterFor.convertDpToSp(n) : (n / this.getFontScale()));
        }
        return Units.packColorBits(4294967296L, n / this.getFontScale());
    }

    default int roundSpToPx(final long n) {
        return Math.round(this.toPx(n));
    }

    default long toSpFromPx(final float n) {

        return this.toSp(this.pxToDp(n));
    }

    default float spToPx(final long n) {
        if (PackedTextUnit.rawEquals(TextUnitUtils.getType(n), 4294967296L) ^ true) {
            UnitConversionErrors.fail("Only Sp can convert to Px");
        }
        final float[] table = FontScaleLookup.table;
        if (this.getFontScale() >= 1.03f) {
            final SpConverter converterFor = FontScaleLookup.converterFor(this.getFontScale());
            if (converterFor != null) {
                return converterFor.convertSpToPx(TextUnitUtils.unpackFloat(n));
            }
        }
        // Linear case: a font scale of 1.5 turns 12sp into 18.
        return this.getFontScale() * TextUnitUtils.unpackFloat(n);
    }

    default long toDpSizeFromPx(final long n) {
        if (n == 9205357640488583168L) {
            return 9205357640488583168L;
        }
        return PackedDimensionsUtils.packFloats(pxToDp(Float.intBitsToFloat((int)(n >> 32))), pxToDp(Float.intBitsToFloat((int)(n & 0xffffffffL))));
    }
}
