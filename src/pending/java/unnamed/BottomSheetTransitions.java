/*
 * Helpers for a call menu held by ViewBindingBase2. One animates a layout change on its root
 * layout, and the other returns the bottom sheet behavior attached to that layout.
 */
package unnamed;

import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.functions.Function0;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public abstract class BottomSheetTransitions {
    public static final void runWithTransition(ViewBindingBase2 holder, Function0 function0) {
        TransitionSet autoTransition = new AutoTransition();
        CallMenuBinding callMenuBinding = holder.binding;
        autoTransition.addTarget(callMenuBinding.rootLayout);
        autoTransition.setInterpolator(new StepInterpolator(1));
        Duration.Companion companion = Duration.Companion;
        autoTransition.setDuration(Duration.getInWholeMilliseconds_impl(DurationKt.toDuration(50, DurationUnit.MILLISECONDS)));
        // beginDelayedTransition records the current layout under sceneRoot, so function0 has to
        // make its view changes after this call; endTransitions is then called on rootLayout right
        // after those changes.
        TransitionManager.beginDelayedTransition(holder.sceneRoot, autoTransition);
        function0.invoke();
        TransitionManager.endTransitions(callMenuBinding.rootLayout);
    }

    public static final BottomSheetBehavior getBottomSheetBehavior(ViewBindingBase2 holder) {
        ViewGroup.LayoutParams layoutParams = holder.binding.rootLayout.getLayoutParams();
        // Both getClass calls throw NullPointerException when the layout has no params or no
        // behavior, and a behavior of another type fails the cast.
        layoutParams.getClass();
        LayoutBehavior layoutBehavior = ((CoordinatorLayoutParams) layoutParams).behavior;
        layoutBehavior.getClass();
        return (BottomSheetBehavior) layoutBehavior;
    }
}
