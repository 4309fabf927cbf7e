/*
 * Animates a TextView's horizontal scale between two scene states. scaleX is recorded under one
 * key at the start and at the end, and createAnimator turns the two values into a ValueAnimator
 * that passes each frame to a ViewScaleUpdateListener bound to the end view. Views that are not
 * TextViews record nothing and get no animation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;

public final class TextScaleTransition extends Transition2 {
    /**
     * Key under which both capture methods store scaleX, read back in createAnimator.
     */
    private static final String PROPNAME_SCALE = "android:textscale:scale";

    @Override // unnamed.Transition2
    public final void captureStartValues(TransitionValues transitionValues) {
        View view = transitionValues.view;
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            transitionValues.values.put(PROPNAME_SCALE, Float.valueOf(textView.getScaleX()));
        }
    }

    @Override // unnamed.Transition2
    public final void captureEndValues(TransitionValues transitionValues) {
        View view = transitionValues.view;
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            transitionValues.values.put(PROPNAME_SCALE, Float.valueOf(textView.getScaleX()));
        }
    }

    @Override // unnamed.Transition2
    public final Animator createAnimator(ViewGroup viewGroup, TransitionValues transitionValues, TransitionValues transitionValues2) {
        // Both states must exist and both views must be TextViews, otherwise no animator is made.
        if (transitionValues == null || transitionValues2 == null || !(transitionValues.view instanceof TextView) || !(transitionValues2.view instanceof TextView)) {
            return null;
        }
        TextView textView = (TextView) transitionValues2.view;
        HashMap<String, Object> map = transitionValues.values;
        HashMap<String, Object> map2 = transitionValues2.values;
        // A missing value counts as a scale of 1.
        float startScale = map.get(PROPNAME_SCALE) != null ? ((Float) map.get(PROPNAME_SCALE)).floatValue() : 1.0f;
        float endScale = map2.get(PROPNAME_SCALE) != null ? ((Float) map2.get(PROPNAME_SCALE)).floatValue() : 1.0f;
        // Equal scales need no animation, so null is returned; a start of 0.8 and an end of 1.0
        // instead yield an animator running from 0.8 to 1.0.
        if (startScale == endScale) {
            return null;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(startScale, endScale);
        animator.addUpdateListener(new ViewScaleUpdateListener(textView, 4));
        return animator;
    }
}
