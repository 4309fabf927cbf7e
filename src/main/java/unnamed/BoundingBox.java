/*
 * Immutable rectangle given by its left and top corner plus its width and height, with value
 * equality over all four floats.
 */
package unnamed;

public final class BoundingBox {

    public final float height;
    public final float left;
    public final float top;
    public final float width;

    /**
     * Arguments come in the order left, top, width, height, which differs from the order the
     * fields are declared in.
     */
    public BoundingBox(float f, float f2, float f3, float f4) {
        this.left = f;
        this.top = f2;
        this.width = f3;
        this.height = f4;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoundingBox)) {
            return false;
        }
        BoundingBox boundingBox = (BoundingBox) obj;
        // Float.compare treats two NaN values as equal and 0.0f and -0.0f as different, unlike ==.
        return Float.compare(this.left, boundingBox.left) == 0 && Float.compare(this.top, boundingBox.top) == 0 && Float.compare(this.width, boundingBox.width) == 0 && Float.compare(this.height, boundingBox.height) == 0;
    }

    public final int hashCode() {
        // Folds left, top, width and then height into one hash, with factor 31 passed to
        // TextHelpers.hashFloat at each step.
        return Float.hashCode(this.height) + TextHelpers.hashFloat(this.width, TextHelpers.hashFloat(this.top, Float.hashCode(this.left) * 31, 31), 31);
    }

    public final String toString() {
        return "BoundingBox(left=" + this.left + ", top=" + this.top + ", width=" + this.width + ", height=" + this.height + ")";
    }
}
