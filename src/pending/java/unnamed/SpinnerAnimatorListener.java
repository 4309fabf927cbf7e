/*
 * Animator listener for a spinner whose reaction depends on mode. In mode 1 it resets the spinner
 * and notifies its completion callback when the animation ends. In mode 0 it rotates the colour
 * offset on each repeat. Every other event and mode only calls the superclass.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class SpinnerAnimatorListener extends AnimatorListenerAdapter {
    public final SpinnerAnimatorDelegate spinner;
    public final int mode;

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 1:
                super.onAnimationEnd(animator);
                SpinnerAnimatorDelegate spinner = this.spinner;
                // resetState runs before the callback, so the callback sees a spinner that is
                // already reset; a null callback only skips the notification.
                spinner.resetState();
                CompletionCallback callback = spinner.completeCallback;
                if (callback != null) {
                    callback.onComplete((ProgressDrawable) spinner.drawable);
                    return;
                }
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (this.mode) {
            case 0:
                super.onAnimationRepeat(animator);
                // For example, with six colours an offset of 4 becomes (4 + 4) % 6 = 2; an empty
                // colour array would make the modulo throw ArithmeticException.
                SpinnerAnimatorDelegate spinner = this.spinner;
                // Advance the color offset by four, wrapping around the color list.
                spinner.colorIndexOffset = (spinner.colorIndexOffset + 4) % spinner.spec.colors.length;
                return;
            default:
                super.onAnimationRepeat(animator);
                return;
        }
    }

    public SpinnerAnimatorListener(SpinnerAnimatorDelegate spinner, int i) {
        this.mode = i;
        this.spinner = spinner;
    }
}
