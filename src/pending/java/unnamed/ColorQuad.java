/*
 * Immutable set of four corner values, each a 64-bit long handled as an unsigned ULong, with value
 * equality and a copy that can replace selected corners.
 */
package unnamed;

import kotlin.ULong;

public final class ColorQuad {
    public final long topLeft;
    public final long topRight;
    public final long bottomLeft;
    public final long bottomRight;

    public ColorQuad(long j, long j2, long j3, long j4) {
        this.topLeft = j;
        this.topRight = j2;
        this.bottomLeft = j3;
        this.bottomRight = j4;
    }

    /**
     * Example: copy(16L, 5L, 16L, 16L) yields a quad whose topRight is 5 and whose other three
     * corners equal this one's; a corner can never be set to 16 through copy.
     */
    public final ColorQuad copy(long j, long j2, long j3, long j4) {
        // 16L marks an unspecified value, for which the current one is kept
        long newTopLeft = j != 16L ? j : this.topLeft;
        long newTopRight = j2 != 16L ? j2 : this.topRight;
        long newBottomLeft = j3 != 16L ? j3 : this.bottomLeft;
        long newBottomRight = j4 != 16L ? j4 : this.bottomRight;
        return new ColorQuad(newTopLeft, newTopRight, newBottomLeft, newBottomRight);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two quads are equal only when all four corners match bit for bit, checked in the order
        // topLeft, topRight, bottomLeft, bottomRight.
        if (obj != null && (obj instanceof ColorQuad)) {
            ColorQuad colorQuad = (ColorQuad) obj;
            int i = ColorUtils.ZERO;
            if (!ULong.equals_impl0(this.topLeft, colorQuad.topLeft)) {
                return false;
            }
            if (!ULong.equals_impl0(this.topRight, colorQuad.topRight)) {
                return false;
            }
            if (!ULong.equals_impl0(this.bottomLeft, colorQuad.bottomLeft)) {
                return false;
            }
            return ULong.equals_impl0(this.bottomRight, colorQuad.bottomRight);
        }
        return false;
    }

    public final int hashCode() {
        int i = ColorUtils.ZERO;
        // The hash folds the corners in order: topLeft's hash times 31, then topRight and
        // bottomLeft through hashCombineULong with factor 31, and bottomRight's hash added at the
        // end.
        int hash = ModelUtils2.hashCombineULong(ModelUtils2.hashCombineULong(ULong.hashCode_impl(this.topLeft) * 31, this.topRight, 31), this.bottomLeft, 31);
        return ULong.hashCode_impl(this.bottomRight) + hash;
    }
}
