/*
 * Drives the view's scale and translation from back-gesture events, using three distances read
 * from dimension resources. updateBackProgress turns progress into scale factors through the
 * inherited interpolator and counter-scales the children. cancelBackProgress animates the
 * container and all children back to scale 1. finishBackProgress slides the view along X until it
 * and its margin have left the screen edge. Cancel relies on a back event stored by the base
 * class, and clears that event.
 */
package unnamed;

import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.util.Log;
import android.util.Property;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.telmelia.R;

/**
 * Back-gesture helper for side containers: scales the view while the gesture is in progress,
 * resets the scale when it is cancelled and slides the view off its edge when it completes.
 */
public final class SideContainerBackHelper extends BackHelper {
    /**
     * The largest horizontal shrink and growth in pixels; updateBackProgress divides each by the
     * view width to get a scale fraction.
     */
    public final float shrinkDistanceX;
    public final float growDistanceX;
    /**
     * The largest vertical shrink in pixels, divided by the height to get a scale fraction.
     */
    public final float distanceY;

    public SideContainerBackHelper(View view) {
        super(view);
        Resources resources = view.getResources();
        this.shrinkDistanceX = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_shrink);
        this.growDistanceX = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_grow);
        this.distanceY = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_y_distance);
    }

    public final void updateBackProgress(float f, int i, boolean z) {
        float interpolated = this.interpolator.getInterpolation(f);
        // Turns relative gravity into absolute gravity using the layout direction; masking with 3
        // and comparing to 3 tests for Gravity.LEFT.
        boolean leftGravity = (Gravity.getAbsoluteGravity(i, this.view.getLayoutDirection()) & 3) == 3;
        // The view grows horizontally when the flag matches its side, and shrinks otherwise.
        boolean growing = z == leftGravity;
        int width = this.view.getWidth();
        int height = this.view.getHeight();
        // Before layout the width or height is 0, which would divide by zero below, so nothing is
        // scaled yet.
        if (width <= 0 || height <= 0) {
            return;
        }
        float f2 = this.shrinkDistanceX / width;
        float f3 = this.growDistanceX / width;
        float f4 = this.distanceY / height;
        // Pivoting on the side the container is attached to keeps that edge fixed while the view
        // scales.
        this.view.setPivotX(leftGravity ? 0.0f : width);
        // Example, reading lerp as linear interpolation: width 400, growDistanceX 24 and
        // interpolated progress 0.5 while growing give scaleDeltaX = 0.5 * 0.06 = 0.03 and scaleX
        // = 1.03. With distanceY 48 and height 800, scaleY = 1 - 0.03 = 0.97.
        float scaleDeltaX = InterpolationUtils.lerp(0.0f, growing ? f3 : -f2, interpolated);
        float scaleX = scaleDeltaX + 1.0f;
        float scaleY = 1.0f - InterpolationUtils.lerp(0.0f, f4, interpolated);
        // Scale is applied only when both factors are real numbers; otherwise the view keeps its
        // current scale.
        if (Float.isNaN(scaleX) || Float.isNaN(scaleY)) {
            return;
        }
        this.view.setScaleX(scaleX);
        this.view.setScaleY(scaleY);
        if (this.view instanceof ViewGroup) {
            // Children are pivoted on the container's edge and rescaled relative to the container's scale.
            for (int i2 = 0; i2 < ((ViewGroup) this.view).getChildCount(); i2++) {
                View childAt = ((ViewGroup) this.view).getChildAt(i2);
                // In the child's own coordinates this is the container's right edge when it sits
                // on the left, and the container's left edge otherwise, so the pivot is opposite
                // the container's own pivot.
                float left = leftGravity ? (width - childAt.getRight()) + childAt.getWidth() : -childAt.getLeft();
                float top = -childAt.getTop();
                childAt.setPivotX(left);
                childAt.setPivotY(top);
                // While growing, children get 1 - scaleDeltaX to offset the container's stretch;
                // while shrinking they keep 1. With the numbers above, childScaleX = 0.97 and
                // childScaleY = 1.03 / 0.97 * 0.97 = 1.03.
                float childScaleX = growing ? 1.0f - scaleDeltaX : 1.0f;
                // A zero scaleY would divide by zero, so in that case the child's Y scale falls
                // back to 1.
                float childScaleY = scaleY != 0.0f ? (scaleX / scaleY) * childScaleX : 1.0f;
                if (!Float.isNaN(childScaleX) && !Float.isNaN(childScaleY)) {
                    childAt.setScaleX(childScaleX);
                    childAt.setScaleY(childScaleY);
                }
            }
        }
    }

    public final void cancelBackProgress() {
        BackEventCompat backEventCompat = this.backEvent;
        AnimatorSet animatorSet = null;
        if (backEventCompat == null) {
            Log.w("MaterialBackHelper", "Must call startBackProgress() and updateBackProgress() before cancelBackProgress()");
        }
        // The stored event is cleared before any animation starts, so a second cancel only logs
        // the warning.
        this.backEvent = null;
        // If no event was stored, nothing is animated. Otherwise the container and its children
        // ease back to scale 1 together, over the inherited duration.
        if (backEventCompat != null) {
            AnimatorSet resetAnimator = new AnimatorSet();
            resetAnimator.playTogether(ObjectAnimator.ofFloat(view, (Property<View, Float>) View.SCALE_X, 1.0f), ObjectAnimator.ofFloat(view, (Property<View, Float>) View.SCALE_Y, 1.0f));
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) this.view).getChildCount(); i++) {
                    // Each call to playTogether adds this child's two animators to the same set.
                    resetAnimator.playTogether(ObjectAnimator.ofFloat(((ViewGroup) this.view).getChildAt(i), (Property<View, Float>) View.SCALE_X, 1.0f), ObjectAnimator.ofFloat(((ViewGroup) this.view).getChildAt(i), (Property<View, Float>) View.SCALE_Y, 1.0f));
                }
            }
            resetAnimator.setDuration(this.duration);
            animatorSet = resetAnimator;
        }
        if (animatorSet != null) {
            animatorSet.start();
        }
    }

    public final void finishBackProgress(BackEventCompat backEventCompat, int i, AnimatorListenerAdapter animatorListenerAdapter, ValueAnimator.AnimatorUpdateListener animatorUpdateListener) {
        // Computed here and handed, together with the gravity, to the end listener.
        boolean z = backEventCompat.swipeEdge == 0;
        // Set to 1 when the view's absolute gravity is LEFT, using the same mask test as
        // updateBackProgress.
        int i2 = (Gravity.getAbsoluteGravity(i, this.view.getLayoutDirection()) & 3) == 3 ? 1 : 0;
        // Uses the width as drawn, including the current scale, so the slide distance matches what
        // is visible.
        float width = this.view.getWidth() * this.view.getScaleX();
        ViewGroup.LayoutParams layoutParams = this.view.getLayoutParams();
        float f = 0.0f;
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            f = i2 != 0 ? marginLayoutParams.leftMargin : marginLayoutParams.rightMargin;
        }
        Property property = View.TRANSLATION_X;
        float[] values = new float[1];
        // A left-attached view moves by minus (width + left margin), any other by plus (width +
        // right margin). For example, width 300 at scale 0.95 with a 16 px margin gives 301 px.
        values[0] = i2 != 0 ? -(width + f) : width + f;
        ObjectAnimator animator = ObjectAnimator.ofFloat(this.view, (Property<View, Float>) property, values);
        if (animatorUpdateListener != null) {
            animator.addUpdateListener(animatorUpdateListener);
        }
        animator.setInterpolator(new ProgressInterpolator(1));
        // The duration is interpolated between the inherited minimum and maximum by the gesture's
        // progress.
        animator.setDuration(InterpolationUtils.lerpInt(backEventCompat.progress, this.minDuration, this.maxDuration));
        animator.addListener(new ViewAnimationEndListener(this, z, i));
        // The helper's own end listener is added first, so it is notified before the caller's
        // listener.
        animator.addListener(animatorListenerAdapter);
        animator.start();
    }
}
