/*
 * Copies each new system animator duration scale into the owner's scale state, so later reads of
 * durationScale see the latest value.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class DurationScaleListener implements ValueAnimator.DurationScaleChangeListener {
    public final AnimationScaleHolder owner;

    public DurationScaleListener(AnimationScaleHolder animationScaleHolder) {
        this.owner = animationScaleHolder;
    }

    @Override
    public final void onChanged(float f) {
        owner.scaleState.durationScale = f;
    }
}
