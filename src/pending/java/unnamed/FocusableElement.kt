/*
 * Describes a focusable modifier tied to an optional interaction source: create builds the node
 * with that source, update passes the current source to the existing node rather than recreating
 * it, and equality and hashing use only the source.
 */
package unnamed

import androidx.compose.foundation.h

internal class FocusableElement(
    val interactionSource: SharedEventFlow?,
) : CachedNameSource() {
    override fun create(): ModifierNode = h(interactionSource, 1, null)

    override fun update(node: ModifierNode) {
        (node as h).b1(interactionSource)
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "focusable"
        properties.put(true, "enabled")
        properties.put(interactionSource, "interactionSource")
    }

    override fun hashCode(): Int {
        return interactionSource?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FocusableElement) return false
        return interactionSource == other.interactionSource
    }
}
