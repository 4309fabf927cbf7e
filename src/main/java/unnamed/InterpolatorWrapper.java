/*
 * Adapts an animation's optional TimeInterpolator to the Interpolator interface. It reads the
 * delegate's field on every call, so a later change takes effect at once.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

public final class InterpolatorWrapper implements Interpolator {
    public final InterpolatedAnimation delegate;

    public InterpolatorWrapper(InterpolatedAnimation animation) {
        this.delegate = animation;
    }

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float input) {
        TimeInterpolator interpolator = this.delegate.interpolator;
        // A null interpolator acts as the identity, so an input of 0.3 returns 0.3.
        if (interpolator == null) {
            return input;
        }
        return interpolator.getInterpolation(input);
    }
}
