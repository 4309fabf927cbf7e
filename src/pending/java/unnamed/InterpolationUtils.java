/*
 * Shared interpolator instances plus float and int interpolation helpers; clampedLerp turns a
 * position into a fraction of its range and passes it to lerp, which delegates to
 * HttpResponseUtils.scaleAndOffset.
 */
package unnamed;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public abstract class InterpolationUtils {

    public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    public static final StepInterpolator SNAP_INTERPOLATOR = new StepInterpolator(1);
    public static final StepInterpolator HOLD_INTERPOLATOR = new StepInterpolator(0);
    public static final StepInterpolator DEFAULT_INTERPOLATOR = new StepInterpolator(StepInterpolator.DEFAULT_STEPS);
    public static final DecelerateInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();

    public static float lerp(float f, float f2, float f3) {
        return HttpResponseUtils.scaleAndOffset(f2, f, f3, f);
    }

    /**
     * Outside [f5, f3] the end values are returned directly; with f5 = 2, f3 = 6 and f4 = 3, lerp
     * receives 0.25.
     */
    public static float clampedLerp(float f, float f2, float f5, float f3, float f4) {
        if (f4 <= f5) {
            return f;
        }
        if (f4 >= f3) {
            return f2;
        }
        return lerp(f, f2, (f4 - f5) / (f3 - f5));
    }

    /**
     * v = 0.5, ibeg = 10, iLastToBeg = 20 gives round(5) + 10 = 15.
     */
    public static int lerpInt(float v, int ibeg, int iLastToBeg) {
        return Math.round(v * (iLastToBeg - ibeg)) + ibeg;
    }
}
