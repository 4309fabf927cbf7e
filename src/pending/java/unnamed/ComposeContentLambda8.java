/*
 * A Compose content function that takes a composer and an integer of changed flags, and renders
 * the shared content list in one of two ways fixed at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda8 implements Function2 {
    public final int kind;
    public final ReadOnlyList content;

    public ComposeContentLambda8(ReadOnlyList content) {
        this.kind = 0;
        this.content = content;
    }

    // The int argument only selects this constructor; the kind is always 1.
    public ComposeContentLambda8(ReadOnlyList content, int variant) {
        this.kind = 1;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        zo7 composer = (zo7) composerArg;
        Integer changed = (Integer) changedArg;
        switch (this.kind) {
            case 0:
                int intValue = changed;
                // Passes bit 0 of the flags and whether the low two bits differ from 2; flags 2
                // give 0 and false. The content is invoked only when U returns true, otherwise X
                // is called.
                if (composer.U(intValue & 1, (intValue & 3) != 2)) {
                    BindingHelper.invokeContent(this.content, null, composer, 0, 2);
                } else {
                    composer.X();
                }
                return Unit.INSTANCE;
            default:
                // Kind 1 always renders, with mixBits(1) as the flags argument.
                ContentComposables.renderContent(this.content, composer, ComposeHelpers2.mixBits(1));
                return Unit.INSTANCE;
        }
    }
}
