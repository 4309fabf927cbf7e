/*
 * Float property adapter. For propertyId 0 it maps a ProgressDrawable's active indicator fraction
 * to a 0 to 10000 level scale and back. Other ids pass the object to MaterialButton.b and
 * MaterialButton.c. When the level is set on a wave-enabled spec, the code also decides whether
 * the wave amplitude should ramp up or down, driving one lazily created ValueAnimator forward or
 * in reverse.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

import com.google.android.material.button.MaterialButton;
import com.telmelia.R;

public final class MaterialButtonFractionProperty extends ComposeComponents3 {
    /**
     * Set to 0 by the only constructor, which selects the ProgressDrawable branch in both methods.
     */
    public final int propertyId;

    public MaterialButtonFractionProperty() {
        super();
        this.propertyId = 0;
    }

    @Override // unnamed.ComposeComponents3
    public final float getDrawableHeight(Drawable drawable) {
        switch (this.propertyId) {
            case 0:
                // Scales the fraction to level units, so a fraction of 0.25 reads as 2500.
                return ((ProgressDrawable) drawable).activeIndicator.fraction * 10000.0f;
            default:
                return MaterialButton.b((MaterialButton) (Object) drawable);
        }
    }

    @Override // unnamed.ComposeComponents3
    public final void setDrawableOpacity(Drawable drawable, float value) {
        switch (this.propertyId) {
            case 0:
                ProgressDrawable progressDrawable = (ProgressDrawable) drawable;
                // Inverse of getDrawableHeight: a value of 2500 stores a fraction of 0.25, and
                // invalidateSelf schedules a redraw.
                progressDrawable.activeIndicator.fraction = value / 10000.0f;
                progressDrawable.invalidateSelf();
                // Truncated to int for the ramp check below, so 7499.9 compares as 7499.
                int level = (int) value;
                IndicatorSpec spec = progressDrawable.spec;
                if (spec.hasWave(true)) {
                    Context context = progressDrawable.context;
                    // The animator and both interpolators are created once, on the first
                    // wave-enabled update, and reused after that.
                    if (progressDrawable.amplitudeAnimator == null) {
                        progressDrawable.amplitudeAnimator = new ValueAnimator();
                        LinearInterpolator linearInterpolator = InterpolationUtils.LINEAR_INTERPOLATOR;
                        progressDrawable.rampUpInterpolator = ComposeUiUtils.resolveMotionEasing(context, R.attr.motionEasingStandardInterpolator, linearInterpolator);
                        progressDrawable.rampDownInterpolator = ComposeUiUtils.resolveMotionEasing(context, R.attr.motionEasingEmphasizedAccelerateInterpolator, linearInterpolator);
                        ValueAnimator valueAnimator = progressDrawable.amplitudeAnimator;
                        // The animator runs from 0 to 1 over 500 ms. A null interpolator makes it
                        // linear; easing comes from swapping currentInterpolator instead, and
                        // frames reach the drawable through AnimationUpdateDispatcher.
                        valueAnimator.setDuration(500L);
                        progressDrawable.amplitudeAnimator.setFloatValues(0.0f, 1.0f);
                        progressDrawable.amplitudeAnimator.setInterpolator(null);
                        progressDrawable.amplitudeAnimator.addUpdateListener(new AnimationUpdateDispatcher(progressDrawable, 2));
                    }
                    // Full amplitude only while the level lies inside the spec's ramp range.
                    float target = 0.0f;
                    // The bounds are inclusive. With rampStart 0.1 and rampEnd 0.9 the window is
                    // 1000 to 9000, so level 5000 targets 1 and level 9500 targets 0.
                    if (level >= spec.rampStart * 10000.0f && level <= spec.rampEnd * 10000.0f) {
                        target = 1.0f;
                    }
                    float current = progressDrawable.targetAmplitude;
                    ValueAnimator animator = progressDrawable.amplitudeAnimator;
                    // A new target cancels any running ramp. start() then plays 0 to 1 for a
                    // ramp-up, and reverse() plays 1 to 0 for a ramp-down.
                    if (target != current) {
                        if (animator.isRunning()) {
                            progressDrawable.amplitudeAnimator.cancel();
                        }
                        progressDrawable.targetAmplitude = target;
                        if (target == 1.0f) {
                            progressDrawable.currentInterpolator = progressDrawable.rampUpInterpolator;
                            animator.start();
                        } else {
                            progressDrawable.currentInterpolator = progressDrawable.rampDownInterpolator;
                            animator.reverse();
                        }
                    } else if (!animator.isRunning()) {
                        progressDrawable.activeIndicator.amplitudeFraction = target;
                        progressDrawable.invalidateSelf();
                    }
                    break;
                }
                break;
            default:
                MaterialButton.c((MaterialButton) (Object) drawable, value);
                break;
        }
    }
}
