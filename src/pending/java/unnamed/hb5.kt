/*
 * Compose modifier element that attaches text-field semantics: create() builds a
 * TextFieldSemanticsNode from the element's values, and update() copies new values onto an
 * existing node and decides whether its semantics must be invalidated. Both register a
 * SemanticsLambda bound to the node on the selection manager. Equality comes from the data class,
 * while hashCode and toString are written by hand and include a password flag fixed at false.
 */
package unnamed

import androidx.compose.foundation.text.selection.TextFieldSelectionManager

data class CoreTextFieldSemanticsElement(
    val transformedText: TransformedText,
    val value: TextFieldValue,
    val state: TextFieldSelectionState,
    val readOnly: Boolean,
    val enabled: Boolean,
    val offsetMapping: IndexMapper,
    val manager: TextFieldSelectionManager,
    val imeOptions: ImeOptions,
    val focusRequester: FocusRequester
) : ModifierNodeElement<TextFieldSemanticsNode>() {
    override fun create(): TextFieldSemanticsNode {
        val node = TextFieldSemanticsNode()
        node.transformedText = transformedText
        node.textFieldValue = value
        node.textFieldState = state
        node.readOnly = readOnly
        node.editable = enabled
        node.scrollState = offsetMapping
        node.selectionManager = manager
        node.imeOptions = imeOptions
        node.keyboardHandler = focusRequester
        // The manager gets a callback bound to this new node.
        manager.f_2 = SemanticsLambda(node, 4)
        return node
    }

    override fun inspectableProperties(info: InspectorInfo) {}

    override fun update(node: TextFieldSemanticsNode) {
        // The old values are read before being overwritten so the check below can compare them;
        // writeable means enabled and not read-only, so enabled=true, readOnly=true gives false.
        val previousEditable = node.editable
        val previousWriteable = previousEditable && !node.readOnly
        val previousImeOptions = node.imeOptions
        val previousManager = node.selectionManager
        val writeable = enabled && !readOnly
        node.transformedText = transformedText
        node.textFieldValue = value
        node.textFieldState = state
        node.readOnly = readOnly
        node.editable = enabled
        node.scrollState = offsetMapping
        node.selectionManager = manager
        node.imeOptions = imeOptions
        node.keyboardHandler = focusRequester
        // Semantics are invalidated when enabled, writeability or IME options change, and whenever
        // the selection is not collapsed, even if nothing else changed.
        if (enabled != previousEditable || writeable != previousWriteable || imeOptions != previousImeOptions ||
            !value.selection.collapsed
        ) {
            node.invalidateSemantics()
        }
        // The callback is re-registered only for a different manager; the same manager keeps the
        // one already set.
        if (manager != previousManager) {
            manager.f_2 = SemanticsLambda(node, 0)
        }
    }

    // The password flag is always false here but still takes part in the hash.
    override fun hashCode(): Int {
        var result = transformedText.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + readOnly.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + false.hashCode()
        result = 31 * result + offsetMapping.hashCode()
        result = 31 * result + manager.hashCode()
        result = 31 * result + imeOptions.hashCode()
        result = 31 * result + focusRequester.hashCode()
        return result
    }

    /**
     * Prints the name CoreTextFieldSemanticsModifier rather than the class name.
     */
    override fun toString(): String =
        "CoreTextFieldSemanticsModifier(transformedText=$transformedText, value=$value, state=$state, readOnly=" +
            "$readOnly, enabled=$enabled, isPassword=false, offsetMapping=$offsetMapping, manager=$manager, " +
            "imeOptions=$imeOptions, focusRequester=$focusRequester)"
}
