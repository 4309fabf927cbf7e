/*
 * Picks an insets animation backend by SDK level. From 30 up it wraps the animation made by
 * InsetsAnimationFactory; below that it uses LegacyInsetsAnimation, given the same type mask,
 * interpolator and duration.
 */
package unnamed;

import android.os.Build;
import android.view.animation.Interpolator;

public final class InterpolatorBridge {
    public InterpolatedAnimation backend;

    public InterpolatorBridge(int typeMask, Interpolator interpolator, long durationMillis) {
        if (Build.VERSION.SDK_INT >= 30) {
            this.backend = new InsetsAnimationWrapper(InsetsAnimationFactory.newAnimation(typeMask, interpolator, durationMillis));
        } else {
            this.backend = new LegacyInsetsAnimation(typeMask, interpolator, durationMillis);
        }
    }
}
