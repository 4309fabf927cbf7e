/*
 * KeyframeSource backed by one keyframe, the first element of the given list, which answers every
 * query.
 */
package unnamed;

import java.util.List;

public final class ProgressTracker
implements KeyframeSource {
    public float lastValue = -1.0f;
    public final Keyframe sample;

    public ProgressTracker(List list) {
        // An empty list makes get(0) throw; elements after the first are never read.
        this.sample = (Keyframe) list.get(0);
    }

    @Override
    public final float currentValue() {
        return this.sample.getEndProgress();
    }

    @Override
    public final boolean updateValue(float f2) {
        // True only when f2 equals the previous value; starting from -1, calls with 0.5 and then
        // 0.5 return false and then true.
        if (this.lastValue == f2) {
            return true;
        }
        this.lastValue = f2;
        return false;
    }

    @Override
    public final Keyframe getSample() {
        return this.sample;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final boolean isInProgress(float f2) {
        return !this.sample.isStatic();
    }

    @Override
    public final float getDuration() {
        return this.sample.getStartProgress();
    }
}
