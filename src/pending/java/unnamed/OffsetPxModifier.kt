/*
 * Element that creates and updates a PixelOffsetNode, always with right-to-left awareness on, and
 * triggers a layout call when the node's offset or flag differs.
 */
package unnamed

private class OffsetPxModifier(
    val offset: (Any?) -> Any?,
    private val inspectorInfo: PropertyInspector.() -> Unit,
) : NodeElement() {
    override fun create(): UiNode {
        val node = PixelOffsetNode()
        node.offset = offset
        node.rtlAware = true
        return node
    }

    override fun inspect(inspector: PropertyInspector) {
        inspectorInfo(inspector)
    }

    override fun update(node: UiNode) {
        node as PixelOffsetNode
        // Offsets are compared by reference, so a new lambda counts as a change even if it
        // computes the same value.
        if (node.offset !== offset || !node.rtlAware) {
            // the offset changed: the layout has to be redone
            NodeLookup.layoutNodeOf(node).W(false)
        }
        node.offset = offset
        node.rtlAware = true
    }

    override fun toString(): String = "OffsetPxModifier(offset=$offset, rtlAware=true)"
    override fun hashCode(): Int = offset.hashCode() * 31 + true.hashCode()
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equality ignores inspectorInfo, and hashCode likewise uses only offset and a constant.
        val otherModifier = other as? OffsetPxModifier ?: return false
        return offset === otherModifier.offset
    }

}
