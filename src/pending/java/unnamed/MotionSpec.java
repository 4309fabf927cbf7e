/*
 * Builds animation timing and property-value maps from an animator resource or from a list of
 * ObjectAnimators. load inflates the resource, unwraps an AnimatorSet into its children and hands
 * them to fromAnimators. fromAnimators records one MotionTiming and the value holders for each
 * property name. Equality and hashing consider only the timings map.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;

public final class MotionSpec {

    public final ArrayMap2 timings = new ArrayMap2(0);
    public final ArrayMap2 propertyValues = new ArrayMap2(0);

    public static MotionSpec load(int i, Context context) {
        try {
            // Any failure while inflating, including a bad resource ID, is logged and yields null
            // instead of being thrown on.
            Animator load = AnimatorInflater.loadAnimator(context, i);
            if (load instanceof AnimatorSet) {
                // Only direct children are read, so an AnimatorSet nested inside reaches
                // fromAnimators and fails the ObjectAnimator check.
                return fromAnimators(((AnimatorSet) load).getChildAnimations());
            }
            if (load != null) {
                ArrayList arrayList = new ArrayList();
                arrayList.add(load);
                return fromAnimators(arrayList);
            }
            return null;
        } catch (Exception e10) {
            StringBuilder sb = new StringBuilder("Can't load animation resource ID #0x");
            sb.append(Integer.toHexString(i));
            Log.w("MotionSpec", sb.toString(), e10);
            return null;
        }
    }

    public static MotionSpec fromAnimators(ArrayList arrayList) {
        MotionSpec motionSpec = new MotionSpec();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            Animator animator = (Animator) arrayList.get(i);
            if (!(animator instanceof ObjectAnimator)) {
                // An animator that is not an ObjectAnimator stops the build; the helper call is
                // followed by a null return.
                ResponseHandler.throwIllegalArgument(animator, "Animator must be an ObjectAnimator: ");
                return null;
            }
            ObjectAnimator objectAnimator = (ObjectAnimator) animator;
            motionSpec.propertyValues.put(objectAnimator.getPropertyName(), objectAnimator.getValues());
            String propertyName = objectAnimator.getPropertyName();
            long startDelay = objectAnimator.getStartDelay();
            long duration = objectAnimator.getDuration();
            TimeInterpolator interpolator = objectAnimator.getInterpolator();
            MotionTiming motionTiming = new MotionTiming();
            // The defaults 0 and 1 are set first and then overwritten by the animator's own repeat
            // count and mode.
            motionTiming.repeatCount = 0;
            motionTiming.repeatMode = 1;
            motionTiming.startDelay = startDelay;
            motionTiming.duration = duration;
            motionTiming.interpolator = interpolator;
            motionTiming.repeatCount = objectAnimator.getRepeatCount();
            motionTiming.repeatMode = objectAnimator.getRepeatMode();
            // Two animators on the same property keep only the last one's values and timing.
            motionSpec.timings.put(propertyName, motionTiming);
        }
        return motionSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof MotionSpec) && this.timings.equals(((MotionSpec) obj).timings);
    }

    @Override
    public final int hashCode() {
        return this.timings.hashCode();
    }

    @Override
    public final String toString() {
        // The output includes the identity hash, so two equal specs print differently.
        return "\n" + MotionSpec.class.getName() + "{" + Integer.toHexString(System.identityHashCode(this)) + " timings: " + this.timings + "}\n";
    }
}
