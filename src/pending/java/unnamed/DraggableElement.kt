/*
 * Describes a draggable element holding five settings: m builds a new DraggableNode from them, and
 * o copies them onto an existing node, calling onStateChanged and hj8.z only when the relevant
 * settings changed; equals and hashCode cover the same five values.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation

private class DraggableElement(
    private val canDrag: () -> Boolean,
    private val interactionSource: StreamMetrics,
    private val orientation: Orientation,
    private val enabled: Boolean,
    private val reverseDirection: Boolean,
) : ipa<DraggableNode>() {
    override fun m(): DraggableNode =
        DraggableNode(
            canDrag = canDrag,
            interactionSource = interactionSource,
            orientation = orientation,
            enabled = enabled,
            reverseDirection = reverseDirection
        )

    /**
     * canDrag and interactionSource are copied every time; an orientation change calls hj8.z, and
     * an enabled or reverseDirection change calls onStateChanged then hj8.z, so both kinds of
     * change call hj8.z twice.
     */
    override fun o(node: DraggableNode) {
        node.canDrag = canDrag
        node.interactionSource = interactionSource
        if (node.orientation != orientation) {
            node.orientation = orientation
            hj8.z(node)
        }
        if (node.enabled == enabled && node.reverseDirection == reverseDirection) {
            return
        }
        node.enabled = enabled
        node.reverseDirection = reverseDirection
        node.onStateChanged()
        hj8.z(node)
    }

    override fun n(info: zu8) {
    }

    override fun hashCode(): Int {
        var result = canDrag.hashCode()
        result = 31 * result + interactionSource.hashCode()
        result = 31 * result + orientation.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + reverseDirection.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DraggableElement) return false

        // canDrag is compared by reference, so two separately created lambdas make the elements
        // unequal.
        return canDrag === other.canDrag &&
            interactionSource == other.interactionSource &&
            orientation == other.orientation &&
            enabled == other.enabled &&
            reverseDirection == other.reverseDirection
    }
}
