/*
 * Wraps a 4x4 matrix held as 16 floats in row order, as toString prints it. The companion helpers
 * work directly on raw FloatArrays and change them in place. Each helper returns without change,
 * or returns its input point, when an array holds fewer than 16 entries. Points are passed as a
 * Long holding the raw float bits of x in the high half and y in the low half. projectPoint and
 * transformBounds share the same row-vector mapping with z = 0, so multiply and translate build
 * the transform that those two read.
 */
package unnamed

import kotlin.math.max
import kotlin.math.min

/**
 * A 4x4 matrix stored as 16 floats.
 */
public class Matrix4(public val values: FloatArray) {

    override fun equals(other: Any?): Boolean = other is Matrix4 && this.values == other.values
    override fun hashCode(): Int = values.contentHashCode()
    override fun toString(): String {
        // Prints the four rows of four values in index order. trimIndent keeps the '|' characters,
        // so each row starts and ends with one.
        val v = values
        return """
            |${v[0]} ${v[1]} ${v[2]} ${v[3]}|
            |${v[4]} ${v[5]} ${v[6]} ${v[7]}|
            |${v[8]} ${v[9]} ${v[10]} ${v[11]}|
            |${v[12]} ${v[13]} ${v[14]} ${v[15]}|
        """.trimIndent()
    }

    /**
     * Every helper takes caller-owned arrays. Only identity allocates, returning a fresh array
     * that callers may change freely.
     */
    public companion object {
        /**
         * Returns a new identity matrix
         * @return the new identity matrix
         */
        public fun identity(): FloatArray = floatArrayOf(
            1f, 0f, 0f, 0f,
            0f, 1f, 0f, 0f,
            0f, 0f, 1f, 0f,
            0f, 0f, 0f, 1f
        )

        /**
         * Maps a point, packed as the raw bits of its x (high half) and y (low half) floats,
         * through [transform] and divides by the resulting w.
         */
        @Suppress("LocalVariableName")
        public fun projectPoint(point: Long, transform: FloatArray): Long {
            // Only the entries that affect x, y and w for a point with z = 0 are read, in
            // row-vector order: x' = (M00 x + M10 y + M30) / w and y' = (M01 x + M11 y + M31) / w,
            // where w = M03 x + M13 y + M33.
            if (transform.size < 16) return point
            val M00 = transform[0]
            val M01 = transform[1]
            val M03 = transform[3]
            val M10 = transform[4]
            val M11 = transform[5]
            val M13 = transform[7]
            val M30 = transform[12]
            val M31 = transform[13]
            val M33 = transform[15]

            // Unpacks the point, so a Long built from x = 2 and y = 4 yields those floats back.
            val x = Float.fromBits((point shr 32).toInt())
            val y = Float.fromBits((point and 0xffffffffL).toInt())
            // For example, a translation by (5, 3) in entries 12 and 13 keeps w = 1 and maps (2,
            // 4) to (7, 7).
            var iw = 1f / (M13 * y + M03 * x + M33)
            // A non-finite inverse w collapses the result to zero
            if ((iw.toRawBits() and 0x7fffffff) >= 0x7f800000) {
                // For instance, w = 0 makes iw infinite, so the point maps to (0, 0); a NaN
                // inverse is caught the same way.
                iw = 0f
            }
            val projectedY = (M11 * y + M01 * x + M31) * iw
            val projectedX = (M10 * y + M00 * x + M30) * iw
            // Repacks x into the high 32 bits and y into the low 32. Masking y stops its sign
            // extension from overwriting the bits of x.
            return (projectedX.toRawBits().toLong() shl 32) or (projectedY.toRawBits().toLong() and 0xffffffffL)
        }

        /**
         * Maps the four corners of [bounds] through [transform] and replaces [bounds]
         * with the box enclosing the mapped corners.
         */
        @Suppress("LocalVariableName")
        public fun transformBounds(transform: FloatArray, bounds: MutableBounds) {
            // Applies the same mapping as projectPoint to each corner of the box.
            if (transform.size < 16) return
            val M00 = transform[0]
            val M01 = transform[1]
            val M03 = transform[3]
            val M10 = transform[4]
            val M11 = transform[5]
            val M13 = transform[7]
            val M30 = transform[12]
            val M31 = transform[13]
            val M33 = transform[15]

            // The edges are copied up front because bounds is overwritten only after all four
            // corners have been mapped.
            val left = bounds.left
            val top = bounds.top
            val right = bounds.right
            val bottom = bounds.bottom

            // Corner (left, top); a non-finite inverse w collapses the corner to zero
            val wLeft = M03 * left
            // Partial products such as wLeft, wTop, xLeft and yTop are computed once and shared by
            // the two corners on the same edge.
            val wTop = M13 * top
            var iw0 = 1f / (wLeft + wTop + M33)
            if ((iw0.toRawBits() and 0x7fffffff) >= 0x7f800000) {
                iw0 = 0f
            }
            val xLeft = M00 * left
            val xTop = M10 * top
            val x0 = (xLeft + xTop + M30) * iw0
            val yLeft = left * M01
            val yTop = top * M11
            val y0 = (yLeft + yTop + M31) * iw0

            // Corner (left, bottom)
            val wBottom = M13 * bottom
            var iw1 = 1f / (wLeft + wBottom + M33)
            if ((iw1.toRawBits() and 0x7fffffff) >= 0x7f800000) {
                iw1 = 0f
            }
            val xBottom = M10 * bottom
            val x1 = (xLeft + xBottom + M30) * iw1
            val yBottom = M11 * bottom
            val y1 = (yLeft + yBottom + M31) * iw1

            // Corner (right, top)
            val wRight = M03 * right
            var iw2 = 1f / (wTop + wRight + M33)
            if ((iw2.toRawBits() and 0x7fffffff) >= 0x7f800000) {
                iw2 = 0f
            }
            val xRight = M00 * right
            val x2 = (xRight + xTop + M30) * iw2
            val yRight = right * M01
            val y2 = (yTop + yRight + M31) * iw2

            // Corner (right, bottom)
            var iw3 = 1f / (wRight + wBottom + M33)
            if ((iw3.toRawBits() and 0x7fffffff) >= 0x7f800000) {
                iw3 = 0f
            }
            val x3 = (xRight + xBottom + M30) * iw3
            val y3 = (yRight + yBottom + M31) * iw3

            // For example, scaling x by 2 (entry 0 = 2) turns bounds (1, 1, 3, 4) into (2, 1, 6,
            // 4). A corner collapsed to (0, 0) still takes part in the min and max, so it pulls
            // the box out to include the origin.
            bounds.left = min(x0, min(x1, min(x2, x3)))
            bounds.top = min(y0, min(y1, min(y2, y3)))
            bounds.right = max(x0, max(x1, max(x2, x3)))
            bounds.bottom = max(y0, max(y1, max(y2, y3)))
        }

        /** Sets the matrix to an identity matrix */
        public fun setIdentity(transform: FloatArray) {
            // Overwrites all 16 entries in place, whatever they held before.
            if (transform.size < 16) return
            transform[0] = 1.0f
            transform[1] = 0.0f
            transform[2] = 0.0f
            transform[3] = 0.0f
            transform[4] = 0.0f
            transform[5] = 1.0f
            transform[6] = 0.0f
            transform[7] = 0.0f
            transform[8] = 0.0f
            transform[9] = 0.0f
            transform[10] = 1.0f
            transform[11] = 0.0f
            transform[12] = 0.0f
            transform[13] = 0.0f
            transform[14] = 0.0f
            transform[15] = 1.0f
        }

        /**
         * Multiplies [transform] by [other] and stores the product in [transform].
         */
        public fun multiply(transform: FloatArray, other: FloatArray) {
            // Computes transform times other, pairing row i of transform with column j of other.
            // For example, an identity transform ends up equal to other.
            if (transform.size < 16 || other.size < 16) return
            // All 16 sums are held in locals before any write. Writing in place earlier would feed
            // changed entries into later sums, and this order also keeps the result right when
            // other is the same array as transform.
            val m00 =
                transform[0] * other[0] + transform[1] * other[4] + transform[2] * other[8] + transform[3] * other[12]
            val m01 =
                transform[0] * other[1] + transform[1] * other[5] + transform[2] * other[9] + transform[3] * other[13]
            val m02 =
                transform[0] * other[2] + transform[1] * other[6] + transform[2] * other[10] + transform[3] * other[14]
            val m03 =
                transform[0] * other[3] + transform[1] * other[7] + transform[2] * other[11] + transform[3] * other[15]
            val m10 =
                transform[4] * other[0] + transform[5] * other[4] + transform[6] * other[8] + transform[7] * other[12]
            val m11 =
                transform[4] * other[1] + transform[5] * other[5] + transform[6] * other[9] + transform[7] * other[13]
            val m12 =
                transform[4] * other[2] + transform[5] * other[6] + transform[6] * other[10] + transform[7] * other[14]
            val m13 =
                transform[4] * other[3] + transform[5] * other[7] + transform[6] * other[11] + transform[7] * other[15]
            val m20 =
                transform[8] * other[0] + transform[9] * other[4] + transform[10] * other[8] + transform[11] * other[12]
            val m21 =
                transform[8] * other[1] + transform[9] * other[5] + transform[10] * other[9] + transform[11] * other[13]
            val m22 =
                transform[8] * other[2] + transform[9] * other[6] + transform[10] * other[10] + transform[11] * other[14]
            val m23 =
                transform[8] * other[3] + transform[9] * other[7] + transform[10] * other[11] + transform[11] * other[15]
            val m30 =
                transform[12] * other[0] + transform[13] * other[4] + transform[14] * other[8] + transform[15] * other[12]
            val m31 =
                transform[12] * other[1] + transform[13] * other[5] + transform[14] * other[9] + transform[15] * other[13]
            val m32 =
                transform[12] * other[2] + transform[13] * other[6] + transform[14] * other[10] + transform[15] * other[14]
            val m33 =
                transform[12] * other[3] + transform[13] * other[7] + transform[14] * other[11] + transform[15] * other[15]
            transform[0] = m00
            transform[1] = m01
            transform[2] = m02
            transform[3] = m03
            transform[4] = m10
            transform[5] = m11
            transform[6] = m12
            transform[7] = m13
            transform[8] = m20
            transform[9] = m21
            transform[10] = m22
            transform[11] = m23
            transform[12] = m30
            transform[13] = m31
            transform[14] = m32
            transform[15] = m33
        }

        /**
         * Applies a translation to the matrix in place.
         * @param translationX X translation
         * @param translationY Y translation
         */
        public fun translate(transform: FloatArray, translationX: Float, translationY: Float) {
            if (transform.size < 16) return
            // Only row 3 (entries 12 to 15) changes: it becomes translationX times row 0, plus
            // translationY times row 1, plus row 3, with row 2 scaled by a zero z. An identity
            // matrix translated by (5, 3) therefore ends with 5, 3, 0, 1 in those entries.
            transform[12] = transform[0] * translationX + transform[4] * translationY +
                transform[8] * 0f + transform[12]
            transform[13] = transform[1] * translationX + transform[5] * translationY +
                transform[9] * 0f + transform[13]
            transform[14] = transform[2] * translationX + transform[6] * translationY +
                transform[10] * 0f + transform[14]
            transform[15] = transform[3] * translationX + transform[7] * translationY +
                transform[11] * 0f + transform[15]
        }
    }
}
