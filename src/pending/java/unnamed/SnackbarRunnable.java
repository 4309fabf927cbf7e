/*
 * Runs one of three snackbar steps, chosen by kind. Kind 0 compares the view with the host's
 * visible frame and raises its bottom margin so that it clears the gesture inset. Kind 1 asks the
 * owner to dismiss its view. Any other kind shows the view and animates it in: with animation mode
 * 1 it fades and scales, otherwise it slides up from below. Each step works on the owner's fields
 * and does nothing when the owner has no view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

public final class SnackbarRunnable implements Runnable {
    public final int kind;
    public final BaseSnackbar owner;

    public SnackbarRunnable(BaseSnackbar owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BaseSnackbar baseSnackbar = this.owner;
                View view = baseSnackbar.view;
                if (view != null) {
                    int height = FormatStyleMapper.visibleFrame(baseSnackbar.host).height();
                    int[] iArr = new int[2];
                    // getLocationInWindow fills x and y in window coordinates; index 1 is the top
                    // y.
                    view.getLocationInWindow(iArr);
                    // Bottom edge of the view without its current translation.
                    int viewBottom = (iArr[1] + view.getHeight()) - ((int) view.getTranslationY());
                    int i = baseSnackbar.gestureInset;
                    // If the gap below the view is smaller than the inset, the margin grows by the
                    // difference; for example, frame height 2000, view bottom 1980 and inset 48
                    // give a gap of 20, so bottomMargin grows by 28.
                    if (height - viewBottom < i) {
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                            // appliedInset is updated here and when the gap is already wide
                            // enough, but not on the warning path below.
                            baseSnackbar.appliedInset = i;
                            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                            marginLayoutParams.bottomMargin = (baseSnackbar.gestureInset - (height - viewBottom)) + marginLayoutParams.bottomMargin;
                            // requestLayout makes the new margin take effect.
                            view.requestLayout();
                            return;
                        }
                        Log.w(BaseSnackbar.TAG, "Unable to apply gesture inset because layout params are not MarginLayoutParams");
                        return;
                    }
                    baseSnackbar.appliedInset = i;
                    return;
                }
                return;
            case 1:
                this.owner.dismissView();
                return;
            default:
                Snackbar snackbar = (Snackbar) this.owner.view;
                if (snackbar != null) {
                    if (snackbar.getParent() != null) {
                        // 0 is View.VISIBLE; the view is only made visible while it is attached to
                        // a parent.
                        snackbar.setVisibility(0);
                    }
                    if (snackbar.getAnimationMode() == 1) {
                        BaseSnackbar baseSnackbar2 = this.owner;
                        // Alpha 0 to 1 and scale 0.8 to 1 run together for fadeInDuration.
                        ValueAnimator ofFloat = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
                        ofFloat.setInterpolator(baseSnackbar2.alphaInterpolator);
                        ofFloat.addUpdateListener(new SnackbarUpdateListener(baseSnackbar2, 0));
                        ValueAnimator ofFloat2 = ValueAnimator.ofFloat(new float[]{0.8f, 1.0f});
                        ofFloat2.setInterpolator(baseSnackbar2.scaleInterpolator);
                        ofFloat2.addUpdateListener(new SnackbarUpdateListener(baseSnackbar2, 1));
                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.playTogether(new Animator[]{ofFloat, ofFloat2});
                        animatorSet.setDuration((long) baseSnackbar2.fadeInDuration);
                        animatorSet.addListener(new SnackbarAnimatorListener(baseSnackbar2, 3));
                        animatorSet.start();
                        return;
                    }
                    BaseSnackbar baseSnackbar3 = this.owner;
                    int height2 = snackbar.getHeight();
                    ViewGroup.LayoutParams layoutParams2 = snackbar.getLayoutParams();
                    // The slide distance is the height plus the bottom margin, so the view starts
                    // fully below its resting place; for example, height 120 and margin 16 start
                    // it at translationY 136, which animates down to 0.
                    if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
                        height2 += ((ViewGroup.MarginLayoutParams) layoutParams2).bottomMargin;
                    }
                    // The start offset is applied at once so the view does not show at rest before
                    // the first animation frame.
                    snackbar.setTranslationY((float) height2);
                    ValueAnimator valueAnimator = new ValueAnimator();
                    valueAnimator.setIntValues(new int[]{height2, 0});
                    valueAnimator.setInterpolator(baseSnackbar3.slideInterpolator);
                    valueAnimator.setDuration((long) baseSnackbar3.slideDuration);
                    valueAnimator.addListener(new SnackbarAnimatorListener(baseSnackbar3, 1));
                    valueAnimator.addUpdateListener(new SnackbarUpdateListener(baseSnackbar3, 2));
                    valueAnimator.start();
                    return;
                }
                return;
        }
    }
}
