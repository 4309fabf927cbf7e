/*
 * A two-argument callback that calls a stored composable lambda again with sixteen captured
 * arguments once Compose passes in the current composer. The constructor records the lambda, its
 * arguments and two flag words. invoke forwards them to the lambda's q method, together with the
 * composer and flags recomputed through ComposeHelpers2.mixBits.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker6 implements Function2 {
    public final androidx.compose.runtime.internal.a composer;

    /**
     * Arguments are stored in order, and arg1 through arg16 reach q in the same positions.
     * Changing their count or order here must match q's parameter list.
     */
    public ComposableInvoker6(androidx.compose.runtime.internal.a composableLambdaImpl, Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9,
                              Object obj10, Object obj11, Object obj12, Object obj13, Object obj14, Object obj15, Object obj16, int i, int i2) {
        this.composer = composableLambdaImpl;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
        this.arg4 = obj4;
        this.arg5 = obj5;
        this.arg6 = obj6;
        this.arg7 = obj7;
        this.arg8 = obj8;
        this.arg9 = obj9;
        this.arg10 = obj10;
        this.arg11 = obj11;
        this.arg12 = obj12;
        this.arg13 = obj13;
        this.arg14 = obj14;
        this.arg15 = obj15;
        this.arg16 = obj16;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    public final Object arg1;

    public final Object arg2;

    public final Object arg3;

    public final Object arg4;

    public final Object arg5;

    public final Object arg6;

    public final Object arg7;

    public final Object arg8;

    public final Object arg9;
    public final Object arg10;

    public final Object arg11;

    public final Object arg12;

    public final Object arg13;

    public final Object arg14;
    public final Object arg15;

    public final Object arg16;

    public final int changedFlags;

    public final int defaultFlags;

    @Override
    public final Object invoke(Object composer, Object i) {
        Composer currentComposer = (Composer) composer;
        ((Integer) i).getClass();

        // The Integer argument is only null-checked and its value is not used. The changed flags
        // pass through mixBits and then get bit 0 set by the | 1; the default flags pass through
        // mixBits alone. For example, if mixBits returned 6, q would receive 7 as its changed
        // flags.
        this.composer.q(this.arg1, this.arg2, this.arg3, this.arg4, this.arg5, this.arg6, this.arg7, this.arg8, this.arg9, this.arg10, this.arg11, this.arg12,
                this.arg13, this.arg14, this.arg15, this.arg16, currentComposer,
                ComposeHelpers2.mixBits(this.changedFlags) | 1, ComposeHelpers2.mixBits(this.defaultFlags));

        return Unit.INSTANCE;
    }
}
