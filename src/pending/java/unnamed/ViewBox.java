/*
 * Immutable box given by four float edges, with value equality, a matching hash code and a
 * readable string form.
 */
package unnamed;

public final class ViewBox {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public ViewBox(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewBox)) {
            return false;
        }
        ViewBox box = (ViewBox) other;
        // Float.compare is used rather than ==, so two NaN edges count as equal while 0.0 and -0.0
        // do not. This keeps equals consistent with Float.hashCode.
        if (Float.compare(left, box.left) != 0) {
            return false;
        }
        if (Float.compare(top, box.top) != 0) {
            return false;
        }
        if (Float.compare(right, box.right) != 0) {
            return false;
        }
        return Float.compare(bottom, box.bottom) == 0;
    }

    @Override
    public int hashCode() {
        // left's hash is multiplied by 31, DataClassUtils.hashStep then folds in top and right
        // with 31, and bottom's hash is added last without a multiplier.
        int result = Float.hashCode(left) * 31;
        result = DataClassUtils.hashStep(top, result, 31);
        result = DataClassUtils.hashStep(right, result, 31);
        return Float.hashCode(bottom) + result;
    }

    @Override
    public String toString() {
        return "ViewBox(left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + ")";
    }
}
