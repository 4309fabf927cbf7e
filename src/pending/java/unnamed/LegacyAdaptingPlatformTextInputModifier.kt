/*
 * Modifier element that builds a TextInputModifierNode from three held objects and, on update,
 * rebinds an existing node to them. bind detaches an attached node from its previous adapter,
 * assigns the new adapter, registers the node with it while attached, and then replaces the text
 * delegate and selection registrar. equals and hashCode cover all three fields, so an element with
 * the same inputs compares equal.
 */
package unnamed

internal class LegacyAdaptingPlatformTextInputModifier(
  private val serviceAdapter: FlowOwner,
  private val legacyTextFieldState: SelectionController,
  private val textFieldSelectionManager: androidx.compose.foundation.text.selection.j,
) : ModifierElement<TextInputModifierNode>() {
  override fun buildDescriptor(): TextInputModifierNode {
    return TextInputModifierNode(
      serviceAdapter,
      legacyTextFieldState,
      textFieldSelectionManager,
    )
  }

  /**
   * Nothing is recorded for inspection.
   */
  override fun describe(info: InspectionInfo) {}

  override fun bind(node: TextInputModifierNode) {
    with(node) {
      // The old adapter has to be released before textFieldState is overwritten, since afterwards
      // it can no longer be reached from the node.
      if (isAttached) {
        (node.textFieldState as androidx.compose.foundation.text.input.internal.a).b()
        node.textFieldState.unregister(this)
      }

      node.textFieldState = serviceAdapter
      if (isAttached) {
        // An adapter may serve only one attached node; finding one already set is treated as an
        // illegal state through InlineChecks.throwIllegalState.
        if (serviceAdapter.textInputModifierNode != null) {
          InlineChecks.throwIllegalState("Expected textInputModifierNode to be null")
        }
        serviceAdapter.textInputModifierNode = this
      }

      node.textDelegate = legacyTextFieldState
      node.selectionRegistrar = textFieldSelectionManager
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LegacyAdaptingPlatformTextInputModifier) return false
    return serviceAdapter == other.serviceAdapter &&
      legacyTextFieldState == other.legacyTextFieldState &&
      textFieldSelectionManager == other.textFieldSelectionManager
  }

  override fun hashCode(): Int {
    var result = serviceAdapter.hashCode()
    result = 31 * result + legacyTextFieldState.hashCode()
    result = 31 * result + textFieldSelectionManager.hashCode()
    return result
  }

  override fun toString(): String =
    "LegacyAdaptingPlatformTextInputModifier(serviceAdapter=$serviceAdapter, legacyTextFieldState=$legacyTextFieldState" +
      ", textFieldSelectionManager=$textFieldSelectionManager)"
}
