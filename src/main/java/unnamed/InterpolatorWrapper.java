package unnamed;

import android.view.animation.Interpolator;

public final class InterpolatorWrapper implements Interpolator {
    public final InterpolatedAnimation delegate;

    public InterpolatorWrapper(InterpolatedAnimation animation) {
        this.delegate = animation;
    }

    /**
     * Reads the delegate's interpolator on every call, so replacing it takes effect immediately.
     */
    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float input) {
        return this.delegate.interpolator.getInterpolation(input);
    }
}
