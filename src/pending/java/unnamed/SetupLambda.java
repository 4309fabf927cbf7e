/*
 * A composable lambda that captures the arguments for CallFilterSetOps.PageIndicator. When invoked
 * with a composer, it calls PageIndicator with those arguments and a change mask it computes
 * itself.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetupLambda implements Function2 {
    public final boolean $canWrite;
    public final OTPElement $date;
    public final ComposeModifier $haptic;
    public final OutlineFactory $scale;
    public final TextStyle2 $state;
    public final float $velocityThreshold;
    public final float $threshold;
    public final String $selectedDate;
    public final IconSpec $onDateSelected;
    public final float $maxDragDistance;
    public final ComposeModifier2 $modifier;

    public SetupLambda(boolean z, OTPElement localDate, ComposeModifier composeModifier, OutlineFactory boxScope, TextStyle2 pagerState, float f, float f2, String str, IconSpec function1, float f3, ComposeModifier2 modifier, int i) {
        this.$canWrite = z;
        this.$date = localDate;
        this.$haptic = composeModifier;
        this.$scale = boxScope;
        this.$state = pagerState;
        this.$velocityThreshold = f;
        this.$threshold = f2;
        this.$selectedDate = str;
        this.$onDateSelected = function1;
        this.$maxDragDistance = f3;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The mask passed to PageIndicator is always derived from the constant 65, whatever flags
        // the caller supplied.
        int changed = ComposeHelpers2.mixBits(65);
        // The captured values are passed in constructor order, with the composer and mask added at
        // the end.
        CallFilterSetOps.PageIndicator(this.$canWrite, this.$date, this.$haptic, this.$scale, this.$state, this.$velocityThreshold, this.$threshold, this.$selectedDate, this.$onDateSelected, this.$maxDragDistance, this.$modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
