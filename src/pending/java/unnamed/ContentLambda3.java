/*
 * A Function2 that takes a UiComposer and an Integer of changed flags and calls a screen
 * composable again with the arguments it captured. The constructor that is used fixes the variant:
 * the EditContactItemState constructor leads to ContactActionsMenu, and the DetailState
 * constructor leads to DetailContent. Both variants share the same fields, so state, onConfirm and
 * onCancel are stored with loose types and cast back inside invoke.
 */
package unnamed;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda3 implements Function2 {
    public final int variant;
    /**
     * Holds an EditContactItemState in variant 0 and a DetailState in variant 1.
     */
    public final Object state;
    public final Function0 onBack;
    public final Function0 onNavigate;
    public final Function0 onDismiss;
    public final Function1 onAction;
    public final Function1 onSelect;
    public final Function0 onToggle;
    public final Function onConfirm;
    public final Object onCancel;
    public final ContentModifier theme;

    /**
     * Always sets variant 0; onConfirm and onCancel are both Function1 here.
     */
    public ContentLambda3(EditContactItemState state, Function0 onBack, Function0 onNavigate, Function0 onDismiss, Function1 onAction, Function1 onSelect, Function0 onToggle, Function1 onConfirm, Function1 onCancel, ContentModifier theme, int i) {
        this.variant = 0;
        this.state = state;
        this.onBack = onBack;
        this.onNavigate = onNavigate;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.onToggle = onToggle;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.theme = theme;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                EditContactItemState state = (EditContactItemState) this.state;
                Function1 onConfirm = (Function1) this.onConfirm;
                Function1 onCancel = (Function1) this.onCancel;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // The constant 9 goes through updateChangedFlags to become the changed argument of
                // the composable.
                int changed = ComposeFlags.updateChangedFlags(9);
                UiComposables.ContactActionsMenu(state, this.onBack, this.onNavigate, this.onDismiss, this.onAction, this.onSelect, this.onToggle, onConfirm, onCancel, this.theme, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                DetailState state = (DetailState) this.state;
                Function0 onConfirm = (Function0) this.onConfirm;
                DetailCallbacks onCancel = (DetailCallbacks) this.onCancel;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // Same approach as variant 0, using the constant 805306369.
                int changed = ComposeFlags.updateChangedFlags(805306369);
                // The argument order differs from variant 0: onAction comes right after onBack,
                // and onToggle comes before onSelect.
                DetailComposables.DetailContent(state, this.onBack, this.onAction, this.onNavigate, this.onDismiss, this.onToggle, this.onSelect, onConfirm, onCancel, this.theme, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Always sets variant 1; here onConfirm is a Function0 and onCancel is a DetailCallbacks.
     */
    public ContentLambda3(DetailState state, Function0 onBack, Function1 onAction, Function0 onNavigate, Function0 onDismiss, Function0 onToggle, Function1 onSelect, Function0 onConfirm, DetailCallbacks onCancel, ContentModifier theme, int i) {
        this.variant = 1;
        this.state = state;
        this.onBack = onBack;
        this.onAction = onAction;
        this.onNavigate = onNavigate;
        this.onDismiss = onDismiss;
        this.onToggle = onToggle;
        this.onSelect = onSelect;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.theme = theme;
    }
}
