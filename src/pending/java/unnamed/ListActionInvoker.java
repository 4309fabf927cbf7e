/*
 * Invokes one of three composables with the stored items, action and scope, chosen by mode each
 * time it is called with a Composer2 and an int. Modes 0 and 1 both pass mixBits(1), while any
 * other mode passes mixBits(9) to attachmentIndicators.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListActionInvoker implements Function2 {
    public final int mode;
    public final List items;
    public final Function1 action;
    public final Modifier2 scope;

    public ListActionInvoker(List items, Function1 action, Modifier2 scope, int flags, final int mode) {
        this.mode = mode;
        this.items = items;
        this.action = action;
        this.scope = scope;
    }

    @Override
    public final Object invoke(final Object p0, final Object n) {
        final int mode = this.mode;
        final Modifier2 scope = this.scope;
        final Function1 action = this.action;
        final List items = this.items;
        final Composer2 composer2 = (Composer2)p0;
        ((Number)n).intValue();
        // The int argument is read and discarded; only the stored mode decides the branch.
        switch (mode) {
            default: {
                // The default label covers every mode other than 0 and 1, such as 2 or -1.
                AttachmentComposables.attachmentIndicators(items, action, scope, composer2, ComposeHelpers2.mixBits(9));
                return Unit.INSTANCE;
            }
            case 1: {
                final List list = items;
                final Function1 function1 = action;
                final Modifier2 modifier2 = scope;
                final Composer2 composer3 = composer2;
                final int n2 = ComposeHelpers2.mixBits(1);
                ComposeSupport.IconMenuList(list, function1, modifier2, composer3, n2);
                return Unit.INSTANCE;
            }
            case 0: {
                ViewUtils2.ComposeAttachmentMenu(items, action, scope, (Composer2)composer2, ComposeHelpers2.mixBits(1));
                return Unit.INSTANCE;
            }
        }
    }

}
