/*
 * Modifier element that stores a layout id on a LayoutIdNode: create makes a node holding the id,
 * and update copies the id into an existing node.
 */
package unnamed

private class LayoutIdElement(val layoutId: Any) : ModifierNodeElement<LayoutIdNode>() {
    override fun create() = LayoutIdNode().also { it.layoutId = layoutId }

    override fun update(node: LayoutIdNode) {
        node.layoutId = layoutId
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "layoutId"
        value = layoutId
    }

    /**
     * Equality rests on the layout id alone, so a changed id is what makes update run.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LayoutIdElement) return false
        return layoutId == other.layoutId
    }

    override fun hashCode(): Int {
        return layoutId.hashCode()
    }

    override fun toString(): String {
        return "LayoutIdElement(layoutId=$layoutId)"
    }
}
