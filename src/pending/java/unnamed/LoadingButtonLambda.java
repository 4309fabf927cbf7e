/*
 * Re-invokes a loading-button composable with its stored arguments: kind 0 calls LoadingButtonV2
 * and any other kind calls LoadingButtonV1, both with the same modifier, text, state and click
 * handler.
 */
package unnamed;

import com.stripe.android.identity.ui.LoadingButtonState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LoadingButtonLambda implements Function2 {
    public final int kind;
    public final ComposeModifier modifier;
    public final String text;
    public final LoadingButtonState state;
    public final Function0 onClick;
    public final int flags;

    /**
     * kind comes from the last constructor argument, after flags.
     */
    public LoadingButtonLambda(ComposeModifier modifier, String text, LoadingButtonState state, Function0 onClick, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.text = text;
        this.state = state;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object i) {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                Composer2 composer = (Composer2) p1;
                // The stored flags get their lowest bit set before mixBits, and the result is
                // passed as the callee's last argument; the second invoke argument is never read.
                int j = ComposeHelpers2.mixBits(this.flags | 1);
                LoadingButtonState loadingButtonState = this.state;
                Function0 function0 = this.onClick;
                MiscUtils.LoadingButtonV2(modifier, text, loadingButtonState, function0, composer, j);
                return Unit.INSTANCE;
            }
            default: {
                Composer2 composer = (Composer2) p1;
                int j = ComposeHelpers2.mixBits(this.flags | 1);
                MiscUtils.LoadingButtonV1(modifier, text, this.state, this.onClick, composer, j);
                return Unit.INSTANCE;
            }
        }
    }
}
