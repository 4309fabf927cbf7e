/*
 * Listener that keeps a view's alpha consistent across an animator and a paused transition. On
 * start it gives a view with overlapping rendering a hardware layer when it has none. On end it
 * removes that layer and, unless the run was reversed, resets alpha to 1; cancel also resets alpha
 * to 1. Pausing records the current alpha in a view tag, and resuming clears it.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.telmelia.R;

public final class ViewAlphaTransitionListener extends AnimatorListenerAdapter implements Transition2Listener {
    public final View view;
    /**
     * Records that this listener added the layer, so onAnimationEnd only drops a layer it raised.
     */
    public boolean layerRaised = false;

    public ViewAlphaTransitionListener(View view) {
        this.view = view;
    }

    @Override
    public final void onTransitionStart(Transition2 transition) {
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        ViewPropertyHelper.implementation.setAlphaCompat(this.view, 1.0f);
    }

    @Override
    public final void onTransitionEnd(Transition2 transition) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        onAnimationEnd(animator, false);
    }

    @Override
    public final void onTransitionCancel(Transition2 transition) {
    }

    @Override
    public final void onTransitionPause(Transition2 transition) {
        View view = this.view;
        // Visibility 0 is View.VISIBLE, so an invisible or gone view is recorded with alpha 0.
        view.setTag(R.id.transition_pause_alpha, Float.valueOf(view.getVisibility() == 0 ? ViewPropertyHelper.implementation.getAlphaCompat(view) : 0.0f));
    }

    @Override
    public final void onTransitionPrepare(Transition2 transition) {
    }

    @Override
    public final void onTransitionResume(Transition2 transition) {
        this.view.setTag(R.id.transition_pause_alpha, null);
    }

    @Override
    public final void onAnimationEnd(Animator animator, boolean z) {
        View view = this.view;
        if (this.layerRaised) {
            view.setLayerType(0, null);
        }
        // z is the reverse flag, and a reversed run keeps its final alpha.
        if (!z) {
            AppUiUtils appUiUtils = ViewPropertyHelper.implementation;
            appUiUtils.setAlphaCompat(view, 1.0f);
            appUiUtils.getClass();
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        View view = this.view;
        // Layer type 0 is LAYER_TYPE_NONE and 2 is LAYER_TYPE_HARDWARE.
        if (view.hasOverlappingRendering() && view.getLayerType() == 0) {
            this.layerRaised = true;
            view.setLayerType(2, null);
        }
    }
}
