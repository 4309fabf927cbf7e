/*
 * Two-argument function that renders one of several labelled composables for a shared scope and
 * label. The kind field is fixed at construction and chooses the target in invoke. Each case casts
 * the first argument to Composer2 and null-checks the second as an Integer. It then calls its
 * composable with ComposeHelpers2.mixBits(1), the composer, the scope and the label, and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Compose lambda
public final class DispatchingAction2 implements Function2 {

    public final ComposeModifier scope;
    public final String label;
    /**
     * Selects the branch in invoke: values 0 to 6 each have their own case, and any other value
     * falls to labelChip.
     */
    public final int kind;

    // This overload always dispatches to case 6
    public DispatchingAction2(ComposeModifier scope, String label, int flags) {
        this.kind = 6;
        this.scope = scope;
        this.label = label;
    }

    /**
     * kind is stored without a range check; for example, kind 9 reaches the default labelChip
     * case.
     */
    public DispatchingAction2(String label, ComposeModifier scope, int pad, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.label = label;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Throws ClassCastException if first is not a Composer2 or second is not an Integer, and
        // NullPointerException if second is null.
        switch (kind) {
            case 0: {
                Composer2 composer = (Composer2)first;
                ((Integer)second).getClass();
                // Every case passes the same arguments in the same order, mixBits(1), composer,
                // scope, label; only the target function differs.
                InboxPickerUtils.InboxPickerText(ComposeHelpers2.mixBits(1), composer, scope, label);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer2 composer = (Composer2)first;
                ((Integer)second).getClass();
                CallUiComposables.sectionLabel(ComposeHelpers2.mixBits(1), composer, scope, label);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer2 composer = (Composer2)first;
                ((Integer)second).getClass();
                AttachmentComposables.videoAttachmentBadge(ComposeHelpers2.mixBits(1), composer, scope, label);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer2 composer = (Composer2)first;
                ((Integer)second).getClass();
                AppUtils4.labelIcon(ComposeHelpers2.mixBits(1), composer, scope, label);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer2 composer = (Composer2)first;
                ((Integer)second).getClass();
                ComposeUiUtils3.labelText(ComposeHelpers2.mixBits(1), composer, scope, label);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer2 composer = (Composer2)first;
                ((Integer)second).getClass();
                ChatUiUtilsKt.SectionHeader(ComposeHelpers2.mixBits(1), composer, scope, label);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer2 composer = (Composer2)first;
                ((Integer)second).getClass();
                BundleUtils.labeledContent(ComposeHelpers2.mixBits(1), composer, scope, label);
                return Unit.INSTANCE;
            }
            // Reached for any kind outside 0 to 6, including negative values.
            default: {
                Composer2 composer = (Composer2)first;
                ((Integer)second).getClass();
                LabelComposables.labelChip(ComposeHelpers2.mixBits(1), composer, scope, label);
                return Unit.INSTANCE;
            }
        }
    }
}
