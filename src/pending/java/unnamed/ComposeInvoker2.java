/*
 * Packs the arguments of one of two composable calls so they can be run later as a two-argument
 * function whose first argument is the Composer. kind selects the call: 0 draws DividerLine from
 * two DpValues, and any other value draws FractionLabel from a modifier and a string.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeInvoker2 implements Function2 {

    public final int kind;

    /**
     * Means different things per kind: the first DividerLine argument for kind 0, and the caller's
     * changed bits for kind 1.
     */
    public final int flags;

    public final float fraction;

    public final Object first;

    public final Comparable second;

    public ComposeInvoker2(int i, float fraction, DpValue first, DpValue second, int changed) {
        this.kind = 0;
        this.flags = i;
        this.fraction = fraction;
        this.first = first;
        this.second = second;

    }

    public ComposeInvoker2(ComposeModifier modifier, float fraction, String second, int changed) {
        this.kind = 1;
        this.first = modifier;
        this.fraction = fraction;

        this.second = second;



        this.flags = changed;

    }


    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                DpValue firstDpValue = (DpValue) this.first;
                DpValue secondDpValue = (DpValue) this.second;
                // The DividerLine path derives its changed value from a constant, whereas the
                // FractionLabel path below mixes its stored bits with the lowest bit forced on.
                int changedFlags = ComposeHelpers2.mixBits(7);
                ComposeComponents2.DividerLine(this.flags, this.fraction, firstDpValue, secondDpValue, (Composer) p1, changedFlags);
                return Unit.INSTANCE;
            default:
                changedFlags = ComposeHelpers2.mixBits(this.flags | 1);
                ComposeUtilsKt.FractionLabel((ComposeModifier) this.first, this.fraction, (String) this.second, (Composer) p1, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
