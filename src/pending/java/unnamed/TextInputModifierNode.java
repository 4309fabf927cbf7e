/*
 * Modifier node that links a text field state to its on-screen layout. Each global positioning
 * stores the latest coordinator in a snapshot state holder that starts as null. Attaching
 * registers the node as the state's input node, and detaching asks the state to clear that
 * registration. onAttach reports an illegal state if another node is already registered, so attach
 * and detach must alternate.
 */
package unnamed;

public final class TextInputModifierNode extends ModifierNode implements NodeMarker, MultiRoleHolder2, LifecycleListener {

    public FlowOwner textFieldState;

    public TextFieldSelectionState textDelegate;

    public androidx.compose.foundation.text.selection.j selectionRegistrar;

    public final MutableStateHolder layoutCoordinates;

    public TextInputModifierNode(final FlowOwner textFieldState, final TextFieldSelectionState textDelegate, final androidx.compose.foundation.text.selection.j selectionRegistrar) {
        this.textFieldState = textFieldState;
        this.textDelegate = textDelegate;
        this.selectionRegistrar = selectionRegistrar;
        this.layoutCoordinates = androidx.compose.runtime.f.j(null);
    }

    @Override
    public final void onGloballyPositioned(final androidx.compose.ui.node.l coordinator) {
        ((SnapshotStateValue) this.layoutCoordinates).setValue(coordinator);
    }

    @Override
    public final void onAttach() {
        final FlowOwner textFieldState = this.textFieldState;
        // A registered node, including this one left over from an earlier attach with no detach,
        // triggers StateChecks.illegalState before the field is reassigned.
        if (textFieldState.inputNode != null) {
            StateChecks.illegalState("Expected textInputModifierNode to be null");
        }
        textFieldState.inputNode = this;
    }

    @Override
    public final void onDetach() {
        this.textFieldState.clearInputNode(this);
    }
}
