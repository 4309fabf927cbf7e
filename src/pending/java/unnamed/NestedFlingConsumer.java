/*
 * Feeds scroll deltas into a FlingState's swipe progress while its enabled callback returns true,
 * and resets that progress when a fling carries positive vertical velocity.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class NestedFlingConsumer implements LongValueDefaults {
    public final FlingState state;

    public NestedFlingConsumer(FlingState flingState) {
        this.state = flingState;
    }

    @Override
    public final long defaultRange(int mode, long offset, long offset2) {
        FlingState flingState = this.state;
        // When disabled, the offset is ignored; both paths return 0.
        if (!((Boolean) flingState.enabled.invoke()).booleanValue()) {
            return 0L;
        }
        // The low 32 bits of the packed offset hold the vertical component.
        SwipeProgressState swipeProgressState = flingState.progress;
        swipeProgressState.anchorState.setFloatValue(Float.intBitsToFloat((int) (offset & 4294967295L)) + swipeProgressState.anchorState.getFloatValue());
        return 0L;
    }

    @Override
    public final Object defaultSuspendRange(long first, long velocity, Continuation continuation) {
        // Only a positive y velocity clears the anchor value; the default suspend handling runs
        // either way.
        if (PackedVelocity.getY(velocity) > 0.0f) {
            this.state.progress.anchorState.setFloatValue(0.0f);
        }
        return LongValueDefaults.super.defaultSuspendRange(first, velocity, continuation);
    }
}
