/*
 * Animator listener that holds a ViewBounds reference and keeps AnimatorListenerAdapter's empty
 * callbacks.
 */
package unnamed;

import android.animation.AnimatorListenerAdapter;

public final class ViewBoundsAnimatorListener extends AnimatorListenerAdapter {
    private final ViewBounds mViewBounds;

    public ViewBoundsAnimatorListener(final ViewBounds mViewBounds) {
        this.mViewBounds = mViewBounds;
    }
}
