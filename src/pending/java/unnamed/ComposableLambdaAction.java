/*
 * Adapts a two-argument call, a composer plus an integer, into one of three composable calls
 * chosen by kind. Each call receives the stored flag, content object and flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaAction implements Function2 {
    /**
     * Kind 0 and kind 1 pick their own branches, and every other value reaches the default branch.
     */
    public final int kind;
    public final boolean flag;
    public final Object content;
    public final int flags;

    public ComposableLambdaAction(boolean flag, Object content, int flags, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        int mixBits = this.flags;
        // Every branch ORs 1 into the stored flags before passing them through
        // ComposeFlags.updateChanged. For example, flags 4 are handed on as updateChanged(5). The
        // integer second argument is unboxed but otherwise ignored.
        switch (i) {
            case 0:
                ci8 actions = (ci8) this.content;
                ComposeContext composer = (ComposeContext) obj;
                ((Integer) obj2).intValue();
                com.stripe.android.identity.ui.q.a(this.flag, actions, composer, ComposeFlags.updateChanged(mixBits | 1));
                return Unit.INSTANCE;
            case 1:
                Function2 duration = (Function2) this.content;
                ComposeContext composer2 = (ComposeContext) obj;
                ((Integer) obj2).intValue();
                // This branch passes its arguments in a different order: flags, then the composer,
                // then the content function, then the flag.
                ComposeHelpers5.BackHandlerEffect(ComposeFlags.updateChanged(mixBits | 1), composer2, duration, this.flag);
                return Unit.INSTANCE;
            // Any kind other than 0 or 1 lands here and casts content to type b in that package.
            default:
                com.stripe.android.identity.ui.b billingCard = (com.stripe.android.identity.ui.b) this.content;
                ComposeContext composer3 = (ComposeContext) obj;
                ((Integer) obj2).intValue();
                com.stripe.android.identity.ui.c0.d(this.flag, billingCard, composer3, ComposeFlags.updateChanged(mixBits | 1));
                return Unit.INSTANCE;
        }
    }
}
