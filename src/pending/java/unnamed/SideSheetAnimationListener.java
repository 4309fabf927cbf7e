/*
 * Animates a side sheet's margin. On each frame it computes a margin between targetMargin and 0
 * from the animation's fraction, passes it with the layout params to setSheetMargin, and asks the
 * sheet view to lay out again.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final SideSheetBehavior behavior;
    public final ViewGroup.MarginLayoutParams params;
    public final int targetMargin;
    public final View sheetView;

    public SideSheetAnimationListener(SideSheetBehavior sideSheetBehavior, ViewGroup.MarginLayoutParams marginLayoutParams, int targetMargin, View view) {
        this.behavior = sideSheetBehavior;
        this.params = marginLayoutParams;
        this.targetMargin = targetMargin;
        this.sheetView = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.behavior.c.setSheetMargin(this.params, InterpolationUtils.lerpInt(valueAnimator.getAnimatedFraction(), this.targetMargin, 0));
        // Changing the params alone does not move the view; requestLayout makes the new margin
        // take effect on the next layout pass.
        this.sheetView.requestLayout();
    }
}
