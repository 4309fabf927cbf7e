/*
 * Animator update listener whose action depends on kind. Kind 0 redraws an AnimatedDrawable; any
 * other value invalidates the parent view of a wrapped host view on every frame.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class AnimationInvalidator implements ValueAnimator.AnimatorUpdateListener {

    public final int kind;
    public final Object target;
    public final Object state;

    public AnimationInvalidator(int kind, Object target, Object secondary) {
        this.kind = kind;
        this.target = target;
        this.state = secondary;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        final int kind = this.kind;
        final Object target = this.target;
        Object state = this.state;
        switch (kind) {
            case 0:
                Drawable drawable = (AnimatedDrawable) target;
                AnimatorState animatorState = (AnimatorState) state;
                // Redraws only when the state is ready, pendingCount is non-zero and the drawable
                // is visible; otherwise the frame is ignored.
                if (animatorState.isReady(true) && animatorState.pendingCount != 0 && drawable.isVisible()) {
                    drawable.invalidateSelf();
                }
                return;
            // For a non-zero kind, state is not read.
            default:
                ((View) ((ViewWrapper) ((ViewModelScope) target).wrapper).hostView.getParent()).invalidate();
        }
    }
}
