/*
 * Turns a saved call into a two-argument function that takes a composer. kind picks the target: 0
 * calls host.SearchButton, and any other value calls host.ItemWithLabel, each with the stored
 * state, text and action. The incoming flags are only null-checked, and a fixed changed mask is
 * passed instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker7 implements Function2 {

    public final int kind;
    public final PolymorphicAdapter host;
    public final Function0 action;
    public final ComposeModifier state;
    public final String text;

    /**
     * The fifth argument is not stored; only kind decides which host method runs.
     */
    public ComposableInvoker7(PolymorphicAdapter host, Function0 action, ComposeModifier state, String text, int unused, int kind) {
        this.kind = kind;
        this.host = host;
        this.action = action;
        this.state = state;
        this.text = text;
    }

    @Override
    public final Object invoke(Object input, Object flags) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) input;
                ((Integer) flags).getClass();
                // The mask comes from the constant 3073 through mixBits rather than from the
                // caller's flags, so every call passes the same value.
                int changed = ComposeHelpers2.mixBits(3073);
                this.host.SearchButton(changed, composer, this.state, this.text, this.action);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) input;
                ((Integer) flags).getClass();
                int changed = ComposeHelpers2.mixBits(3073);
                this.host.ItemWithLabel(changed, composer, this.state, this.text, this.action);
                return Unit.INSTANCE;
            }
        }
    }
}
