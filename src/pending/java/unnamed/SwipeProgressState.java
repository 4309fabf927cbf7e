/*
 * Swipe state with offset and anchor held in float state holders. updateOffset clamps the offset
 * between range and 0, and getProgress gives offset divided by range.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class SwipeProgressState {
    public static final RecentEmojiStore SAVER;
    public float range;
    public final MutableFloatStateImpl anchorState;
    public final MutableFloatStateImpl offsetState;

    public SwipeProgressState(float range, float offset, float anchor) {
        this.range = range;
        this.anchorState = androidx.compose.runtime.f.f(anchor);
        this.offsetState = androidx.compose.runtime.f.f(offset);
    }

    public final float getOffset() {
        return this.offsetState.floatValue2();
    }

    public final void updateOffset(float offset) {
        // Here range is the lower bound and 0 the upper bound, so range has to be at most 0 or
        // coerceIn throws. With range -200, an offset of -250 becomes -200 and 50 becomes 0.
        float coerceIn = RangesKt.coerceIn(offset, this.range, 0.0f);
        this.offsetState.setFloatValue(coerceIn);
    }

    static {
        KeyedSaver keyedSaver = new KeyedSaver(15);
        SAVER = IdentityComposables.adaptCallback(new ResultMapper3(21), keyedSaver);
    }

    public final float getProgress() {
        // A zero range returns 0 instead of dividing by zero. With range -200 and offset -50,
        // progress is 0.25.
        if (this.range == 0.0f) {
            return 0.0f;
        }
        return getOffset() / this.range;
    }
}
