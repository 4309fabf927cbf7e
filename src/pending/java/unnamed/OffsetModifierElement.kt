/*
 * Carries an x and a y value onto a PaddingNode2 with shouldPlaceChildren set. buildDescriptor
 * makes a fresh node with these values, and bind copies them onto an existing node, which must be
 * a PaddingNode2 or the cast throws.
 */
package unnamed

class OffsetModifierElement(
    private val x: Float,
    private val y: Float,
    private val inspectorAction: FloatPairInvoker,
) : CachedNameSource() {
    override fun buildDescriptor() = PaddingNode2().apply {
        paddingX = x
        paddingY = y
        shouldPlaceChildren = true
    }

    override fun inspectableProperties(info: TaggedValue3) {
        inspectorAction.invoke(info)

    }

    override fun bind(node: ModifierNode) {
        node as PaddingNode2
        // The layout node's W(false) call runs only when a value differs or shouldPlaceChildren
        // was off, so rebinding identical values skips it.
        if (
            !DpValues.areEqual(node.paddingX, x) || !DpValues.areEqual(node.paddingY, y) || !node.shouldPlaceChildren
        ) {
            NodeUtils.requireLayoutNode(node).W(false)
        }
        node.paddingX = x
        node.paddingY = y
        node.shouldPlaceChildren = true

    }

    /**
     * inspectorAction plays no part in equality; only x and y are compared, through
     * DpValues.areEqual.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val thatOffsetModifier = other as? OffsetModifierElement ?: return false
        return DpValues.areEqual(x, thatOffsetModifier.x) && DpValues.areEqual(y, thatOffsetModifier.y)
    }

    override fun hashCode(): Int {
        var result = x.hashCode()
        result = 31 * result + y.hashCode()
        result = 31 * result + true.hashCode()
        return result
    }

    override fun toString(): String {
        val dpX = DpValues.format(x)
        return "OffsetModifierElement(x=${dpX}, y=${DpValues.format(y)}, rtlAware=true)"

    }
}
