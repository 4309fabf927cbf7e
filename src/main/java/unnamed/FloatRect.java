/*
 * Immutable rectangle of four float edges whose equality compares each edge through
 * DpValue.isEqual and whose hash folds the edges in left, top, right, bottom order.
 */
package unnamed;

public final class FloatRect {
    public final float bottom;
    public final float left;
    public final float right;
    public final float top;

    public FloatRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof FloatRect)) {
            return false;
        }
        FloatRect floatRect = (FloatRect) obj;
        // Equality follows DpValue.isEqual for every edge rather than plain float comparison.
        return DpValue.isEqual(this.left, floatRect.left) && DpValue.isEqual(this.top, floatRect.top) && DpValue.isEqual(this.right, floatRect.right) && DpValue.isEqual(this.bottom, floatRect.bottom);
    }

    @Override
    public final int hashCode() {
        // Left's hash is multiplied by 31, top and right are folded in through
        // CodeHelpers.hashFloat with factor 31, and bottom's hash is added last.
        return Float.hashCode(this.bottom) + CodeHelpers.hashFloat(this.right, CodeHelpers.hashFloat(this.top, Float.hashCode(this.left) * 31, 31), 31);
    }
}
