/*
 * Function2 that receives a ComposeContext and an Integer of change bits and calls e.a with the
 * stored viewModel and enabled flag. Kind 0 and the default path first ask composer.shouldExecute
 * whether to run and otherwise skip to the end of the group. Kind 1 always makes the call, passing
 * ComposeHelpers2.mixBits(1) as the last argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ElementContent implements Function2 {
    public final int kind;
    public final PhoneNumberFieldViewModel viewModel;
    public final boolean enabled;

    /**
     * This constructor always selects kind 1 and does not keep flags.
     */
    public ElementContent(PhoneNumberFieldViewModel viewModel, boolean enabled, int flags) {
        kind = 1;
        this.viewModel = viewModel;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        boolean enabled = this.enabled;
        PhoneNumberFieldViewModel viewModel = this.viewModel;
        ComposeContext composer = (ComposeContext) o;
        Integer changed = (Integer) o1;
        switch (kind) {
            case 0:
                {
                    int intValue = changed;
                    // The first argument is the low bit of changed, and the second is true unless
                    // the two low bits equal 2; for example, changed = 2 gives (0, false) and
                    // changed = 3 gives (1, true).
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        com.stripe.android.uicore.elements.e.a(viewModel, enabled, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    changed.getClass();
                    com.stripe.android.uicore.elements.e.a(viewModel, enabled, composer, ComposeHelpers2.mixBits(1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    int intValue = changed;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        com.stripe.android.uicore.elements.e.a(viewModel, enabled, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * The byte parameter only tells this overload apart from the three-argument one; here kind is
     * stored as given.
     */
    public ElementContent(PhoneNumberFieldViewModel viewModel, boolean enabled, int kind, byte marker) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.enabled = enabled;
    }
}
