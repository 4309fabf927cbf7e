/*
 * Holds an animation's id, duration and optional interpolator next to a mutable progress fraction
 * that callers set raw and read back through the interpolator.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class InterpolatedAnimation {
    public final long durationMillis;
    public float fraction;
    public final int id;
    public final Interpolator interpolator;

    public InterpolatedAnimation(int i, Interpolator interpolator, long j) {
        this.id = i;
        this.interpolator = interpolator;
        this.durationMillis = j;
    }

    public float getMaxFraction() {
        return 1.0f;
    }

    public long getDuration() {
        return this.durationMillis;
    }

    /**
     * Without an interpolator the raw fraction comes back unchanged, so a null interpolator
     * behaves as linear progress.
     */
    public float getInterpolatedFraction() {
        float f = this.fraction;
        Interpolator interpolator = this.interpolator;
        return interpolator != null ? interpolator.getInterpolation(f) : f;
    }

    public int getId() {
        return this.id;
    }

    public void setFraction(float f) {
        this.fraction = f;
    }
}
