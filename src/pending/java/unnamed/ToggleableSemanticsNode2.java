/*
 * Semantics node for a checkable element; it stores checked and onCheckedChange and publishes the
 * state through applySemantics.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import androidx.compose.ui.state.ToggleableState;

import kotlin.jvm.functions.Function1;

public final class ToggleableSemanticsNode2 extends DragSelectionNode {

  public boolean checked;
  public Function1 onCheckedChange;
  public final ToggleActionHandler toggleAction;

  public ToggleableSemanticsNode2(
      boolean checked,
      SharedEventFlow interactionSource,
      boolean enabled,
      Role role,
      Function1 onCheckedChange) {
    // The ToggleLambda passed to super captures checked as it was at construction, so later
    // changes to the checked field do not reach it.
    super(
        interactionSource,
        null,
        false,
        enabled,
        null,
        role,
        new ToggleLambda(3, onCheckedChange, checked));
    this.checked = checked;
    this.onCheckedChange = onCheckedChange;
    this.toggleAction = new ToggleActionHandler(this, 1);
  }

  @Override
  public final void applySemantics(SemanticsNode node) {
    // The toggle state is On when checked is true and Off otherwise. The autofill value is built
    // from the same flag with AutofillValue.forToggle.
    androidx.compose.ui.semantics.f.v(node, this.checked ? ToggleableState.On : ToggleableState.Off);
    androidx.compose.ui.semantics.f.h(node, TypedDelegate2.INSTANCE_LEVEL_2);
    boolean isChecked = this.checked;
    androidx.compose.ui.semantics.f.l(node, new AutofillValueHolder(AutofillValue.forToggle(isChecked)));
    androidx.compose.ui.semantics.f.e(node, new ToggleableSemanticsAction(node, 1));
  }
}
