/*
 * A two-argument Compose lambda that captures a ProgressSpinner and six drawing values. It calls
 * drawSpinner with them, the composer and flags from ComposeHelpers2.mixBits(1572865).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchContentLambda2 implements Function2 {
    public final ProgressSpinner transition;
    public final FloatProvider modifier;
    public final boolean enabled;
    public final ComposeModifier shape;
    public final long duration;
    public final long delay;
    public final float alpha;

    /**
     * The final int parameter is accepted but not stored.
     */
    public SwitchContentLambda2(ProgressSpinner transition, FloatProvider modifier, boolean enabled, ComposeModifier shape, long duration, long delay, float alpha, int unused) {
        this.transition = transition;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.duration = duration;
        this.delay = delay;
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        // The passed Integer is only null-checked above; the flags sent on always come from the
        // fixed mixBits argument.
        int changedFlags = ComposeHelpers2.mixBits(1572865);
        // Values are passed in field order after transition, followed by the composer and flags.
        this.transition.drawSpinner(modifier, enabled, shape, duration, delay, alpha, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
