/*
 * Converts between sp and dp by interpolating over two parallel lookup tables of the same nonzero
 * length. The direction is set by which array ColorFactory2.interpolate receives as the source
 * keys. Equality, hashing and toString use the array contents rather than identity.
 */
package unnamed;

import java.util.Arrays;

public final class FontScaleConverter implements ScaleConverter {
    public final float[] fromSpValues;
    public final float[] toDpValues;

    /**
     * Rejects tables of different lengths or empty tables. The arrays are stored as given, so
     * later changes the caller makes to them show up in conversions.
     */
    public FontScaleConverter(float[] fArr, float[] fArr2) {
        if (fArr.length != fArr2.length || fArr.length == 0) {
            ImageHelper.throwIllegalArgument("Array lengths must match and be nonzero");
            throw null;
        }
        this.fromSpValues = fArr;
        this.toDpValues = fArr2;
    }

    @Override
    public final float convertDpToSp(float f) {
        return ColorFactory2.interpolate(f, this.toDpValues, this.fromSpValues);
    }

    @Override
    public final float convertSpToDp(float f) {
        return ColorFactory2.interpolate(f, this.fromSpValues, this.toDpValues);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || !(other instanceof FontScaleConverter)) return false;
        FontScaleConverter otherConverter = (FontScaleConverter) other;
        return Arrays.equals(this.fromSpValues, otherConverter.fromSpValues) &&
                Arrays.equals(this.toDpValues, otherConverter.toDpValues);
    }

    @Override
    public final int hashCode() {
        // Combines the content hashes of both arrays, weighting the from-array by 31; this agrees
        // with equals, which compares the same two arrays by content.
        return Arrays.hashCode(this.toDpValues) + (Arrays.hashCode(this.fromSpValues) * 31);
    }

    @Override
    public final String toString() {
        String fromStr = Arrays.toString(this.fromSpValues);
        String toStr = Arrays.toString(this.toDpValues);
        return "FontScaleConverter{fromSpValues=" + fromStr + ", toDpValues=" + toStr + "}";
    }
}
