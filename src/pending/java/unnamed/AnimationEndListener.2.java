/*
 * Settles a FastScrollerItemDecoration's state when its fade animator finishes. A cancel only sets
 * a flag, because Android calls onAnimationEnd right after onAnimationCancel. That end call then
 * clears the flag and returns. A normal end with value 0 resets both states to 0; any other final
 * value stores 2 and redraws the RecyclerView.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public boolean cancelled = false;
    public final FastScrollerItemDecoration owner;

    public AnimationEndListener(FastScrollerItemDecoration fastScrollerItemDecoration) {
        this.owner = fastScrollerItemDecoration;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        this.cancelled = true;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        if (this.cancelled) {
            this.cancelled = false;
            return;
        }
        FastScrollerItemDecoration fastScrollerItemDecoration = this.owner;
        // The animated value must be a Float, or the cast throws ClassCastException.
        if (((Float) fastScrollerItemDecoration.fadeAnimator.getAnimatedValue()).floatValue() == 0.0f) {
            fastScrollerItemDecoration.animationState = 0;
            fastScrollerItemDecoration.setState(0);
        } else {
            fastScrollerItemDecoration.animationState = 2;
            fastScrollerItemDecoration.recyclerView.invalidate();
        }
    }
}
