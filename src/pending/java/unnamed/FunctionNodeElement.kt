/*
 * Builds and refreshes a FunctionModifierNode for Compose: create stores nodeFactory on a new
 * node, and update writes it onto an existing node only when the reference has changed.
 */
package unnamed

/**
 * Modifier element that creates a [FunctionModifierNode] holding [nodeFactory];
 * its inspector information is filled in by [handler].
 */
private class FunctionNodeElement(
    val nodeFactory: (Any?) -> Unit,
    val handler: InspectorInfo.() -> Unit
) : ModifierNodeElement<FunctionModifierNode>() {
    override fun create(): FunctionModifierNode = FunctionModifierNode().also {
        it.nodeFactory = nodeFactory
    }

    override fun InspectorInfo.inspectableProperties() {
        handler(this)
    }

    override fun update(node: FunctionModifierNode) {
        if (node.nodeFactory !== nodeFactory) {
            node.nodeFactory = nodeFactory
        }
    }

    /**
     * Equality uses the identity of nodeFactory alone, so elements that differ only in handler
     * count as equal, and hashCode agrees with that.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FunctionNodeElement) return false

        return other.nodeFactory === nodeFactory
    }

    override fun hashCode(): Int = nodeFactory.hashCode()
}
