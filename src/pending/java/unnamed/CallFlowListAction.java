/*
 * Adapts two composable calls to a two-argument function. Its mode decides whether an invocation
 * renders CallFlowListContent or CallFlowListItems for the stored collection and callback. The
 * first argument must be a Composer, and the second must be an Integer because it is unboxed.
 */
package unnamed;

import com.telmelia.featurev2.callflowlist.CallFlowListContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CallFlowListAction implements Function2 {
    public final int mode;
    public final SizedItemCollection target;
    public final Function1 block;

    /**
     * Only the last int becomes mode: 0 picks CallFlowListContent and any other value picks
     * CallFlowListItems.
     */
    public CallFlowListAction(SizedItemCollection sizedItemCollection, Function1 function1, int i, int i2) {
        this.mode = i2;
        this.target = sizedItemCollection;
        this.block = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The flag value passed to the composable comes from ComposeHelpers2.mixBits(1) on
                // every invocation, not from the caller's second argument.
                int g = ComposeHelpers2.mixBits(1);
                CallFlowListContentKt.CallFlowListContent(this.target, this.block, composer, g);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int g2 = ComposeHelpers2.mixBits(1);
                CallFlowListContentKt.CallFlowListItems(this.target, this.block, composer2, g2);
                return Unit.INSTANCE;
        }
    }
}
