/*
 * Compose modifier element that creates a ParentSemanticsNode holding the given SemanticsProps. On
 * update it swaps in the new props and invalidates the node's semantics so they are recomputed.
 * Equality compares props by reference, so a new props instance, even with equal contents, makes
 * Compose call update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

/**
 * Element for the [ParentSemanticsNode].
 */
internal class ParentSemanticsElement(val properties: SemanticsProps) :
    ModifierNodeElement<ParentSemanticsNode>() {
    override fun create() = ParentSemanticsNode().also {
        it.properties = properties
    }

    override fun update(node: ParentSemanticsNode) {
        node.properties = properties
        node.invalidateSemantics()
    }

    override fun hashCode(): Int = properties.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParentSemanticsElement) return false
        return this.properties === other.properties
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "parentSemantics"
        properties["properties"] = this@ParentSemanticsElement.properties
    }
}
