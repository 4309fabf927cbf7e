/*
 * Tracks a scroll offset along one orientation. update sets the maximum offset to size minus text,
 * shifts the offset so that new bounds fall inside the visible span, and then clamps the offset to
 * the range 0 to size minus text. The bounds last used are stored, so identical left/top bounds
 * cause no shift. Both packedSize and orientationState start from defaults and can be reset by
 * saver.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import kotlin.ranges.RangesKt;

public final class OffsetState {

    public final FloatStateHolder offset;

    public final FloatStateHolder maxOffset;

    public BoundsRect bounds;

    public long packedSize;

    public final ValueSetter orientationState;

    public final IntStateHolder lastOffset;
    
    public static final StateSaver saver;

    static {
        KeyedSaver keyedSaver = new KeyedSaver(9);
        saver = IdentityComposables.adaptCallback(new ArgSwitchFunction(27), keyedSaver);
    }

    public OffsetState(Orientation orientation, float initial) {

        offset = androidx.compose.runtime.f.f(initial);
        maxOffset = androidx.compose.runtime.f.f(0.0F);
        lastOffset = androidx.compose.runtime.f.g(0);
        bounds = BoundsRect.EMPTY;
        packedSize = PackedSize.DEFAULT;
        orientationState = androidx.compose.runtime.f.i(orientation, UniversalAdapter.TYPE_STRUCTURAL_EQUALITY);
    }

    public final float getOffset() {
        return offset.getFloatValue();
    }

    /**
     * Horizontally, left/right give the span; vertically, top/bottom do. Example: text 100, size
     * 300, offset 0, span 150 to 160: 160 > 100, so the offset becomes 60. With offset 80 and span
     * 20 to 30, the offset moves back to 20.
     */
    public final void update(Orientation orientation, BoundsRect bounds, int text, int size) {
        maxOffset.setFloatValue(size - text);
        float right = bounds.left;
        float top = bounds.top;

        if (right != this.bounds.left || top != this.bounds.top) {
            boolean isVertical = orientation == Orientation.Vertical;
            if (isVertical) {
                right = top;
            }
            float bottom = isVertical ? bounds.bottom : bounds.right;
            float currentOffset = getOffset();
            float visibleEnd = currentOffset + text;
            boolean requiresScroll = bottom > visibleEnd || (right < currentOffset && bottom - right > text);
            float adjustment = requiresScroll ? bottom - visibleEnd : (right < currentOffset && bottom - right <= text) ? right - currentOffset : 0.0f;
            offset.setFloatValue(getOffset() + adjustment);
            this.bounds = bounds;
        }

        // size must be at least text, because coerceIn throws IllegalArgumentException when its
        // minimum exceeds its maximum.
        offset.setFloatValue(RangesKt.coerceIn(getOffset(), 0.0f, size - text));
        lastOffset.setIntValue(text);
    }
}
