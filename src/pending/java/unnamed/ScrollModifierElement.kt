/*
 * Holds a scroll state and a direction. buildDescriptor creates a ScrollModifierNode from them,
 * bind copies them onto an existing node, and describe reports them for inspection.
 */
package unnamed

internal class ScrollModifierElement(
    private val state: ScrollPositionState,
    private val isVertical: Boolean,
) : CachedNameSource<ScrollModifierNode>() {
    /**
     * There is no identity shortcut; any two elements with equal state and direction are equal.
     */
    override fun equals(other: Any?): Boolean {
        return (other is ScrollModifierElement &&
            state == other.state &&
            isVertical == other.isVertical)
    }

    override fun hashCode(): Int {
        var result = state.hashCode()
        // A constant false is folded in between state and isVertical, matching the
        // reverseScrolling value that describe always reports as false.
        result = 31 * result + false.hashCode()
        result = 31 * result + isVertical.hashCode()
        return result
    }

    override fun buildDescriptor() = ScrollModifierNode().also {
        it.state = state
        it.isVertical = isVertical
    }

    override fun describe(info: InspectorInfo) {
        info.name = "scroll"
        info.properties["state"] = state
        info.properties["reverseScrolling"] = false
        info.properties["isVertical"] = isVertical
    }

    /**
     * Sets the same two properties that buildDescriptor sets, so a reused node ends up with the
     * values a freshly built node would have.
     */
    override fun bind(modifierNode: ScrollModifierNode) {
        modifierNode.state = state
        modifierNode.isVertical = isVertical
    }
}
