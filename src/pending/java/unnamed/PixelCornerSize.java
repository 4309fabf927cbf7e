/*
 * Corner size given as a fixed number of pixels, independent of both the shape's size and the
 * screen density.
 */
package unnamed;

public final class PixelCornerSize implements CornerSizeFunction, CornerSizeMarker {
    public final float size;

    public PixelCornerSize(float size) {
        this.size = size;
    }

    @Override
    public final float toPx(long shapeSize, ScreenDensity density) {
        return size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PixelCornerSize)) return false;
        PixelCornerSize that = (PixelCornerSize) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Float.hashCode.
        return Float.compare(this.size, that.size) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.size);
    }

    @Override
    public final String toString() {
        return RequestHelpers.appendFloatAndString(new StringBuilder("CornerSize(size = "), this.size, ".px)");
    }
}
