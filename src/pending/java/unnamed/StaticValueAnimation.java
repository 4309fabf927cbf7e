/*
 * Animation that always produces one fixed value. It starts with no keyframes and records whatever
 * progress is set. getCurrentValue calls the holder's updateParams with the value as both start
 * and end and the progress in all three time slots. getValueAt ignores its arguments.
 */
package unnamed;

import java.util.Collections;

public final class StaticValueAnimation extends AnimatorHandle {
    public final Object value;

    public StaticValueAnimation(DelegatingHolder layerAnimation, Object value) {
        super(Collections.EMPTY_LIST);
        this.setHolder(layerAnimation);
        this.value = value;
    }

    @Override
    public float getWeight() {
        return 1.0f;
    }

    @Override
    public Object getCurrentValue() {
        DelegatingHolder animation = this.holder;
        Object value = this.value;
        float playTime = this.progress;
        // With identical start and end values, only the progress passed to updateParams can vary
        // between calls.
        return animation.updateParams(0.0f, 0.0f, value, value, playTime, playTime, playTime);
    }

    @Override
    public Object getValueAt(j69 keyframe, float f) {
        return this.getCurrentValue();
    }

    @Override
    public void reset() {
        // The base reset runs only once a holder is attached, and without one the call does
        // nothing.
        if (this.holder != null) {
            super.reset();
        }
    }

    @Override
    public void setProgress(float currentPlayTimeNormalized) {
        this.progress = currentPlayTimeNormalized;
    }
}
