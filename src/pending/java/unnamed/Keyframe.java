/*
 * Animation keyframe holding start and end values, up to three interpolators and a frame range.
 * Start and end frames turn into 0 to 1 progress against the owning composition's frame range.
 * Progress is computed lazily and cached in fields that start at Float.MIN_VALUE. Keyframes with
 * no composition act as fixed values over the whole range.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public class Keyframe {
    public final LottieComposition composition;
    public final Object startValue;
    /**
     * Not final, so callers can replace the end value after construction.
     */
    public Object endValue;
    public final Interpolator interpolator;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;
    public final float startFrame;
    /**
     * A null end frame means the keyframe runs to the end of the composition, so end progress is
     * 1.
     */
    public Float endFrame;

    public PointF pathCp1;
    public PointF pathCp2;

    /**
     * Float.MIN_VALUE marks the progress as not yet computed; getStartProgress and getEndProgress
     * fill these on first call.
     */
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;

    // Sentinel values marking the cached fields as not yet computed.
    public float cachedStartProgress = -3.9876458E06F;
    public float cachedEndProgress = -3.9876458E06F;
    public int cachedStartAlpha = 784923401;
    public int cachedEndAlpha = 784923401;

    public Keyframe(
            LottieComposition composition,
            Object value,
            Object endValue,
            Interpolator interpolator,
            float startFrame,
            Float endFrame
    ) {
        this.composition = composition;
        startValue = value;
        this.endValue = endValue;
        this.interpolator = interpolator;
        xInterpolator = null;
        yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Separate x and y interpolators let the two axes of a point value ease differently.
     */
    public Keyframe(
            LottieComposition composition,
            Object value,
            Object endValue,
            Interpolator inX,
            Interpolator outX,
            Interpolator inY,
            float startFrame,
            Float endFrame
    ) {
        this.composition = composition;
        startValue = value;
        this.endValue = endValue;
        interpolator = inX;
        xInterpolator = outX;
        yInterpolator = inY;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe(
            LottieComposition composition,
            Object value,
            Object endValue,
            Interpolator outX,
            Interpolator inY,
            float startFrame
    ) {
        this.composition = composition;
        startValue = value;
        this.endValue = endValue;
        interpolator = null;
        xInterpolator = outX;
        yInterpolator = inY;
        this.startFrame = startFrame;
        endFrame = null;
    }

    /**
     * Constant keyframe: start and end hold the same value, the frame range is as wide as
     * possible, and with no composition the progress spans 0 to 1.
     */
    public Keyframe(Object startValue) {
        composition = null;
        this.startValue = startValue;
        endValue = startValue;
        interpolator = null;
        xInterpolator = null;
        yInterpolator = null;
        startFrame = Float.MIN_VALUE;
        endFrame = Float.MAX_VALUE;
    }

    public Keyframe(InterpolatedCurve inCurve, InterpolatedCurve outCurve) {
        composition = null;
        startValue = inCurve;
        endValue = outCurve;
        interpolator = null;
        xInterpolator = null;
        yInterpolator = null;
        startFrame = Float.MIN_VALUE;
        endFrame = Float.MAX_VALUE;
    }

    /**
     * End progress is start progress plus this keyframe's share of the composition length.
     * Example: composition frames 0 to 100, startFrame 25, endFrame 75 gives 0.25 + 50/100 = 0.75.
     * The result is cached after the first call.
     */
    public final float getEndProgress() {
        if (composition == null) {
            return 1f;
        } else if (endProgress == Float.MIN_VALUE) {
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                float startProgress = getStartProgress();
                // The division runs in double and is cast back to float when stored.
                double endValueFloat = (double) (endFrame - startFrame) / (composition.endFrame - composition.startFrame);
                endProgress = (float) (startProgress + endValueFloat);
            }
        }

        return endProgress;
    }

    /**
     * Start progress is the start frame's position in the composition, cached once computed.
     * Example: composition frames 10 to 110 with startFrame 60 gives (60 - 10) / 100 = 0.5.
     */
    public final float getStartProgress() {
        if (composition == null) {
            return 0f;
        } else {
            if (startProgress == Float.MIN_VALUE) {
                startProgress = (startFrame - composition.startFrame) / (composition.endFrame - composition.startFrame);
            }

            return startProgress;
        }
    }

    /**
     * Static means no interpolator of any kind is set, so the value does not change across the
     * keyframe.
     */
    public final boolean isStatic() {
        return interpolator == null && xInterpolator == null && yInterpolator == null;
    }

    @Override
    public final String toString() {
        return "Keyframe{" + "startValue=" + startValue + ", endValue=" + endValue + ", startFrame=" + startFrame + ", endFrame=" + endFrame + ", interpolator=" + interpolator + '}';
    }
}
