/*
 * Checks that a weight is positive, caps it at Float.MAX_VALUE, and chains a LayoutWeightModifier
 * carrying it and the flag.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class WeightModifier implements ModifierFactory {
    @Override
    public final ComposeModifier applyModifier(ComposeModifier composeModifier, float f, boolean z) {
        composeModifier.getClass();
        // NaN fails too, since any comparison with NaN is false.
        if (!(f > 0.0d)) {
            InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero");
        }
        return composeModifier.then(new LayoutWeightModifier(RangesKt.coerceAtMost(f, Float.MAX_VALUE), z));
    }
}
