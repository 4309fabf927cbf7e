/*
 * Finishes a side-container animation: when the animator ends, the view's horizontal translation
 * is reset to 0 and the helper's back progress is updated to 0 with the stored end value and
 * showing flag.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ViewAnimationEndListener extends AnimatorListenerAdapter {
    public final SideContainerBackHelper host;
    public final boolean isShowing;
    public final int endValue;

    public ViewAnimationEndListener(SideContainerBackHelper host, boolean z, int i) {
        this.host = host;
        this.isShowing = z;
        this.endValue = i;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        SideContainerBackHelper sideContainerBackHelper = this.host;
        // The translation is cleared before updateBackProgress runs, so that call sees the view at
        // its resting position.
        sideContainerBackHelper.view.setTranslationX(0.0F);
        boolean isShowing = this.isShowing;
        sideContainerBackHelper.updateBackProgress(0.0F, endValue, isShowing);
    }
}
