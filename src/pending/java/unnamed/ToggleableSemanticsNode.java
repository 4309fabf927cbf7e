/*
 * A semantics node for a toggleable control. On top of the base node's behavior, applySemantics
 * publishes the current ToggleableState, a fixed TypedDelegate2 value, an autofill toggle value
 * and a ToggleableSemanticsAction, each through androidx.compose.ui.semantics.f helpers.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import androidx.compose.ui.state.ToggleableState;

import kotlin.jvm.functions.Function0;

public final class ToggleableSemanticsNode extends DragSelectionNode {
    /**
     * Mutable and read at each applySemantics call, so a new value shows up the next time
     * semantics are applied.
     */
    public ToggleableState state;

    @Override
    public final void applySemantics(SemanticsNode semanticsNodes) {
        androidx.compose.ui.semantics.f.v(semanticsNodes, this.state);
        androidx.compose.ui.semantics.f.h(semanticsNodes, TypedDelegate2.INSTANCE_LEVEL_2);
        // Only On gives true here; Off and Indeterminate give false.
        boolean have = this.state == ToggleableState.On;
        androidx.compose.ui.semantics.f.l(semanticsNodes, new AutofillValueHolder(AutofillValue.forToggle(have)));
        // The action gets the same semantics receiver it is registered on.
        androidx.compose.ui.semantics.f.e(semanticsNodes, new ToggleableSemanticsAction(semanticsNodes, 2));
    }

    public ToggleableSemanticsNode(InteractionSourceRef interactionSource, IndicationNodeFactory indication, boolean enabled,
            boolean focusable, String label, SemanticRole role, Function0 onClick) {
        super(interactionSource, indication, enabled, focusable, label, role, onClick);
    }
}
