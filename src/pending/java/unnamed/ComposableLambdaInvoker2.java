/*
 * A Function2 that re-invokes one of two dialog composables with captured arguments, as the
 * restart lambda of a composition. variant picks the target: 0 calls DialogComposables.Dialog and
 * any other value calls BasicDialog. Both paths pass the same content, modifier, properties and
 * lambda fields.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaInvoker2 implements Function2 {
    public final int changed;
    public final androidx.compose.runtime.internal.a lambda;
    public final DialogProperties config;
    public final int variant;
    public final Function0 content;
    public final ComposeModifier state;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer2 composer = (Composer2) obj;
                ((Integer) obj2).intValue();
                // changed | 1 sets the lowest bit before updateChangedFlags recomputes the flags
                // passed to the composable.
                int iZ = ComposeHelpers2.updateChangedFlags(this.changed | 1);
                DialogComposables.Dialog(this.content, this.state, this.config, this.lambda, composer, iZ);
                return Unit.INSTANCE;
            default:
                Composer2 composer2 = (Composer2) obj;
                ((Integer) obj2).intValue();
                int iZ2 = ComposeHelpers2.updateChangedFlags(this.changed | 1);
                DialogComposables.BasicDialog(this.content, this.state, this.config, this.lambda, composer2, iZ2);
                return Unit.INSTANCE;
        }
    }

    /**
     * Argument order differs from field names: i becomes changed and i2 becomes variant.
     */
    public ComposableLambdaInvoker2(Function0 function0, ComposeModifier composeModifier, DialogProperties dialogProperties, androidx.compose.runtime.internal.a composableLambda, int i, int i2) {
        this.variant = i2;
        this.content = function0;
        this.state = composeModifier;
        this.config = dialogProperties;
        this.lambda = composableLambda;
        this.changed = i;
    }
}
