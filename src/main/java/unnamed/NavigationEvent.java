/*
 * Immutable record of a touch position, a progress value, an edge code and a millisecond frame
 * time, compared, hashed and printed field by field.
 */
package unnamed;

public final class NavigationEvent {
    public final int swipeEdge;
    public final float progress;
    public final float touchX;
    public final float touchY;
    public final long frameTimeMillis;

    /**
     * Arguments arrive as progress, touchX, touchY, swipeEdge, frameTimeMillis, which is not the
     * field declaration order, so callers must follow this parameter order.
     */
    public NavigationEvent(float progress, float touchX, float touchY, int swipeEdge, long frameTimeMillis) {
        this.swipeEdge = swipeEdge;
        this.progress = progress;
        this.touchX = touchX;
        this.touchY = touchY;
        this.frameTimeMillis = frameTimeMillis;
    }

    @Override
    public final int hashCode() {
        // Folds touchX, touchY, progress, swipeEdge and frameTimeMillis in that order with the
        // usual multiply-by-31 step, covering the same five fields that equals compares.
        int result = Float.hashCode(this.touchX);
        result = result * 31 + Float.hashCode(this.touchY);
        result = result * 31 + Float.hashCode(this.progress);
        result = result * 31 + Integer.hashCode(this.swipeEdge);
        return result * 31 + Long.hashCode(this.frameTimeMillis);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || NavigationEvent.class != other.getClass()) return false;
        NavigationEvent that = (NavigationEvent) other;
        // Floats compare with ==, so a NaN field makes two separate instances unequal, while 0.0
        // and -0.0 count as equal.
        return this.touchX == that.touchX && this.touchY == that.touchY && this.progress == that.progress && this.swipeEdge == that.swipeEdge && this.frameTimeMillis == that.frameTimeMillis;
    }

    @Override
    public final String toString() {
        return "NavigationEvent(touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + ", frameTimeMillis=" + this.frameTimeMillis + ')';
    }
}
