/*
 * Modifier node that keeps dropTargetState stored under its key in dragAndDropState.c and
 * refreshes the target's node, size and position. onAttach reads the flag, and every callback
 * returns at once while it is true. onDetach and onReset remove the key.
 */
package unnamed

class DropTargetNode(
    @JvmField val dropTargetState: DropTargetState,
    @JvmField var dragAndDropState: com.mohamedrejeb.compose.dnd.d
) : ModifierNode(), TimedListener, NodeMarker {
    @JvmField var isDropDisabled: Boolean = false

    override fun onAttach() {
        // The modifier local must be provided, since a null read throws through !!. When the
        // enabled value read here is true, nothing is registered.
        isDropDisabled = readModifierLocal(DropTargetNodeKind.key)!!.enabled

        if (isDropDisabled) return

        val targets = dragAndDropState.c
        val state = dropTargetState

        // The write happens only when the stored entry differs by equals, so repeated attaches
        // leave an equal entry untouched.
        if (targets[state.key] != state) {
            targets[state.key] = state
        }
    }

    override fun onDetach() {
        if (isDropDisabled) return

        val state = dragAndDropState
        val key = dropTargetState.key

        state.c.remove(key)
    }

    override fun onReset() {
        if (isDropDisabled) return

        val state = dragAndDropState
        val key = dropTargetState.key

        state.c.remove(key)
    }

    override fun onUpdate(node: VectorNode) {
        if (isDropDisabled) return

        val state = dragAndDropState
        val target = dropTargetState

        val targets = state.c
        // The target is re-registered before its fields change, so an entry removed by onReset
        // comes back on the next update.
        if (targets[target.key] != target) {
            targets[target.key] = target
        }

        val size = swapFloatHalves(node.size())
        val position = node.mapValue(0L)

        target.node = node
        target.size = size
        target.position = position
    }

    override fun onTimeout(l: Long) {
        if (isDropDisabled) return

        val target = dropTargetState
        // Only size changes here; node and position keep their values from the last onUpdate.
        target.size = swapFloatHalves(l)
    }

    override fun equals(other: Any?) = this === other || (other is DropTargetNode &&
            dropTargetState == other.dropTargetState &&
            dragAndDropState == other.dragAndDropState)

    override fun hashCode() = dropTargetState.hashCode() * 31 + dragAndDropState.hashCode()

    override fun toString(): String {
        return "DropTargetNode(dropTargetState=$dropTargetState, state=$dragAndDropState)"
    }
}
