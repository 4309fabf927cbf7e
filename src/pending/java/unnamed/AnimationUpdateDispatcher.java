/*
 * Single animator update listener that dispatches on a type code fixed at construction. Each case
 * casts target to the class that code expects and applies the animator's current value or fraction
 * to it. Cases cover slider thumbs, a time bar, an interpolated fraction holder, a drawer scrim, a
 * dropdown end icon, and Lottie drawables as the default.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.drawerlayout.widget.DrawerLayout;

import com.airbnb.lottie.AsyncUpdates;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

import java.util.ArrayList;

public final class AnimationUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {

    public final Object target;
    /**
     * Chooses the branch in onAnimationUpdate; target must be an instance of that branch's type or
     * the cast throws ClassCastException.
     */
    public final int type;

    public AnimationUpdateDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int t = this.type;
        Object o = this.target;
        // Any code other than 0 to 4 falls into the Lottie branch.
        switch (t) {
            case 0:
                com.google.android.material.slider.b slider = (com.google.android.material.slider.b) o;
                float f = (Float) animation.getAnimatedValue();
                for (SliderThumbDrawable drawable : (ArrayList<SliderThumbDrawable>) slider.l0) {
                    drawable.scaleX = f;
                    drawable.scaleY = f;
                    // Label opacity is derived from the same animated value as the scale, so
                    // labels fade in as the thumbs grow.
                    drawable.labelOpacity = InterpolationUtils.lerp(0.0F, 1.0F, 0.19F, 1.0F, f);
                    drawable.invalidateSelf();
                }
                slider.postInvalidateOnAnimation();
                return;
            case 1:
                DefaultTimeBar.a((DefaultTimeBar) o, animation);
                return;
            case 2:
                AnimatedFraction animatedFraction = (AnimatedFraction) o;
                // The raw animator fraction goes through the holder's own interpolator before it
                // is stored in the shared state.
                animatedFraction.state.fraction = animatedFraction.interpolator.getInterpolation(animatedFraction.animator.getAnimatedFraction());
                return;
            case 3:
                DrawerLayout layout = (DrawerLayout) o;
                int scrimAlpha = DrawerConstants.SCRIM_ALPHA;
                // Scrim alpha is interpolated by the animated fraction between
                // DrawerConstants.SCRIM_ALPHA and 0, then applied to a fixed base color.
                layout.setScrimColor(ColorHelper.applyAlpha(-1728053248, InterpolationUtils.lerpInt(animation.getAnimatedFraction(), scrimAlpha, 0)));
                return;
            case 4:
                float endIconAlpha = (Float) animation.getAnimatedValue();
                ((ExposedDropdownMenuEndIconDelegate) o).endIconView.setAlpha(endIconAlpha);
                return;
            default:
                com.airbnb.lottie.b lottieDrawable = (com.airbnb.lottie.b) o;
                AsyncUpdates asyncUpdates = lottieDrawable.J0;
                // A null setting is treated as AUTOMATIC, so only an explicit ENABLED takes the
                // invalidate-only path.
                if ((asyncUpdates == null ? AsyncUpdates.AUTOMATIC : asyncUpdates) == AsyncUpdates.ENABLED) {
                    lottieDrawable.invalidateSelf();
                    return;
                }
                // Otherwise progress is pushed straight into the composition layer; with no layer
                // yet, the update does nothing.
                CompositionLayer compositionLayer = lottieDrawable.m0;
                if (compositionLayer != null) {
                    compositionLayer.setProgress(lottieDrawable.e.a());
                    return;
                }
        }
    }
}
