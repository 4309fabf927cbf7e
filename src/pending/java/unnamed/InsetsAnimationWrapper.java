/*
 * Adapts a platform WindowInsetsAnimation to the InterpolatedAnimation base type, forwarding each
 * getter and setFraction to the wrapped animation. Static helpers convert animation bounds to
 * EdgeInsets and set or clear an insets animation callback on a view.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsetsAnimation;

public final class InsetsAnimationWrapper extends InterpolatedAnimation {

    public final WindowInsetsAnimation animation;

    public InsetsAnimationWrapper(WindowInsetsAnimation animation) {
        // The base fields are zero and null; every overridden accessor reads the wrapped animation
        // instead.
        super(0, null, 0L);
        this.animation = animation;
    }

    public static EdgeInsets toUpperInsets(WindowInsetsAnimation.Bounds bounds) {
        return EdgeInsets.fromPlatform(bounds.getUpperBound());
    }

    public static EdgeInsets toLowerInsets(WindowInsetsAnimation.Bounds bounds) {
        return EdgeInsets.fromPlatform(bounds.getLowerBound());
    }

    @Override
    public float getMaxFraction() {
        // Max fraction comes from the animation's alpha, and getId below returns its type mask.
        return animation.getAlpha();
    }

    @Override
    public long getDuration() {
        return animation.getDurationMillis();
    }

    @Override
    public float getInterpolatedFraction() {
        return animation.getInterpolatedFraction();
    }

    @Override
    public int getId() {
        return animation.getTypeMask();
    }

    @Override
    public void setFraction(float f) {
        animation.setFraction(f);
    }

    public static void setCallback(View view, KeyValueTable callback) {
        // A null callback clears the view's insets animation callback; otherwise the callback is
        // wrapped in an InsetsCallbackAdapter.
        view.setWindowInsetsAnimationCallback(callback != null ? new InsetsCallbackAdapter(callback) : null);
    }
}
