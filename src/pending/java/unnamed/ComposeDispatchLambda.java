/*
 * Two-argument Compose callback that chooses, by its kind code, one of four composables and calls
 * it with the stored index, modifier and adjusted flags. The composer comes in as the first
 * argument. The second argument is unboxed but its value is never used.
 */
package unnamed;

import com.telmelia.featurev2.internalthread.InternalThreadComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeDispatchLambda implements Function2 {
    public final int kind;
    public final ComposeModifier state;
    public final int index;
    public final int flags;

    public ComposeDispatchLambda(ComposeModifier modifier, int targetOffset, int flags) {
        // This constructor always sets kind 2, so its instances always render ThreadItemSkeleton.
        this.kind = 2;
        this.state = modifier;
        this.index = targetOffset;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Every branch sets bit 0 before mixing: flags 4 becomes 5, and flags 5 stays 5.
                int mixFlags = ComposeHelpers2.mixBits(1 | this.flags);
                HomeComposablesKt.loadingDots(this.index, mixFlags, composer, this.state);
                return Unit.INSTANCE;
            case 1:
                int mixFlags2 = ComposeHelpers2.mixBits(1 | this.flags);
                AppHelpers3.PlaceholderRow(this.index, mixFlags2, composer, this.state);
                return Unit.INSTANCE;
            case 2:
                int mixFlags3 = ComposeHelpers2.mixBits(1 | this.flags);
                InternalThreadComposables.ThreadItemSkeleton(this.index, mixFlags3, composer, this.state);
                return Unit.INSTANCE;
            // Any kind other than 0, 1 or 2 ends up here.
            default:
                int mixFlags4 = ComposeHelpers2.mixBits(1 | this.flags);
                UiHelpers7.DotRow(this.index, mixFlags4, composer, this.state);
                return Unit.INSTANCE;
        }
    }

    /**
     * Unlike the first constructor, this one takes kind from the caller, and it puts index and
     * flags first.
     */
    public ComposeDispatchLambda(int index, int flags, int kind, ComposeModifier modifier) {
        this.kind = kind;
        this.index = index;
        this.state = modifier;
        this.flags = flags;
    }
}
