/*
 * A Function2 that Compose calls with a Composer and an integer, which re-invokes a dialog
 * composable with the captured arguments. A kind of 0 selects UiHelpers.DeleteRecordingDialog, and
 * any other value selects PresenceBadge.ContactsSyncDialog.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableInvokeWrapper implements Function2 {
    public final int kind;

    public final ContentScopeImpl data;

    public final Function0 onCancelClick;

    public final Function0 onDeleteClick;

    public final ComposeModifier style;

    /**
     * Passed on each call through ComposeHelpers.mixBits after its lowest bit has been set with |
     * 1.
     */
    public final int changed;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object obj) {
        switch (kind) {
            case 0:
                Composer composer2 = (Composer) composer;
                ((Integer) obj).intValue();
                UiHelpers.DeleteRecordingDialog(this.data, this.onCancelClick, this.onDeleteClick, this.style, composer2, ComposeHelpers.mixBits(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composer;
                ((Integer) obj).intValue();
                PresenceBadge.ContactsSyncDialog(this.data, this.onCancelClick, this.onDeleteClick, this.style, composer3, ComposeHelpers.mixBits(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The kind parameter comes last here but is stored first.
     */
    public ComposableInvokeWrapper(ContentScopeImpl data, Function0 onCancelClick, Function0 onDeleteClick, ComposeModifier style, int changed, int kind) {
        this.kind = kind;
        this.data = data;
        this.onCancelClick = onCancelClick;
        this.onDeleteClick = onDeleteClick;
        this.style = style;
        this.changed = changed;
    }
}
