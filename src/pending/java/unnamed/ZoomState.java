/*
 * Immutable snapshot of four zoom values, with bitwise float equality, a hash that agrees with it,
 * and a toString labelled ImmutableZoomState.
 */
package unnamed;

public final class ZoomState {
    public final float linearZoom;
    public final float zoomRatio;
    public final float minZoomRatio;
    public final float maxZoomRatio;

    /**
     * Parameters come in the order zoomRatio, maxZoomRatio, minZoomRatio, linearZoom, which
     * differs from field declaration order.
     */
    public ZoomState(float zoomRatio, float maxZoomRatio, float minZoomRatio, float linearZoom) {
        this.zoomRatio = zoomRatio;
        this.maxZoomRatio = maxZoomRatio;
        this.minZoomRatio = minZoomRatio;
        this.linearZoom = linearZoom;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean same = obj == this;
        if (obj instanceof ZoomState) {
            ZoomState zoomState = (ZoomState) obj;
            // floatToIntBits makes NaN equal to NaN and keeps 0.0f and -0.0f unequal, consistent
            // with hashCode.
            if (Float.floatToIntBits(zoomState.zoomRatio) == Float.floatToIntBits(this.zoomRatio) && Float.floatToIntBits(zoomState.minZoomRatio) == Float.floatToIntBits(this.minZoomRatio) && Float.floatToIntBits(zoomState.maxZoomRatio) == Float.floatToIntBits(this.maxZoomRatio) && Float.floatToIntBits(zoomState.linearZoom) == Float.floatToIntBits(this.linearZoom)) {
                return true;
            }
        }
        // Reached when any value differs or the object is not a ZoomState, and returns true only
        // for the same instance.
        return same;
    }

    @Override
    public final int hashCode() {
        // Folds zoomRatio, maxZoomRatio and minZoomRatio with the multiplier 1000003, then XORs in
        // linearZoom's bits without a further multiply.
        return Float.floatToIntBits(this.linearZoom) ^ ((((((Float.floatToIntBits(this.zoomRatio) ^ 1000003) * 1000003) ^ Float.floatToIntBits(this.maxZoomRatio)) * 1000003) ^ Float.floatToIntBits(this.minZoomRatio)) * 1000003);
    }

    @Override
    public final String toString() {
        float zoom = this.zoomRatio;
        float maxZoom = this.maxZoomRatio;
        float minZoom = this.minZoomRatio;
        float linear = this.linearZoom;
        StringBuilder sb = new StringBuilder("ImmutableZoomState{zoomRatio=");
        sb.append(zoom);
        sb.append(", maxZoomRatio=");
        sb.append(maxZoom);
        sb.append(", minZoomRatio=");
        sb.append(minZoom);
        sb.append(", linearZoom=");
        // The builder, linearZoom and the closing brace go to RequestHelpers.appendFloatAndString,
        // whose result is the returned text.
        return RequestHelpers.appendFloatAndString(sb, linear, "}");
    }
}
