/*
 * Applies each animation frame to a held view: mode 0 sets alpha from the animated value, and any
 * other mode sets both X and Y scale to it.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class ViewAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final int mode;
    public final AnimatedView target;

    public ViewAnimationUpdateListener(AnimatedView view, int mode) {
        this.mode = mode;
        target = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (mode) {
        case 0:
            // The animated value is cast to Float, so this fits only float animators; any other
            // value type throws ClassCastException.
            target.view.setAlpha((Float) animator.getAnimatedValue());
            break;
        default:
            float value = (Float) animator.getAnimatedValue();
            View view = target.view;
            view.setScaleX(value);
            view.setScaleY(value);
            break;
        }

    }

}
