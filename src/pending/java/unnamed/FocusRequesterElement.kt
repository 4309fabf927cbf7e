/*
 * create gives a fresh node the focus requester, and update moves an existing node from its
 * previous requester's focusRequesterNodes to the new requester's.
 */
package unnamed

/**
 * A [ModifierNodeElement] that links a [FocusRequester] with a [FocusRequesterNode].
 */
private class FocusRequesterElement(
    val focusRequester: FocusRequester
) : ModifierNodeElement<FocusRequesterNode>() {
    override fun create(): FocusRequesterNode {
        val node = FocusRequesterNode()
        node.focusRequester = focusRequester
        return node
    }

    override fun update(node: FocusRequesterNode) {
        // j must run before the reassignment below, because afterwards node.focusRequester is
        // already the new one. When the old and new requesters are the same, j and then b run on
        // one collection.
        node.focusRequester.focusRequesterNodes.j(node)
        node.focusRequester = focusRequester
        focusRequester.focusRequesterNodes.b(node)
    }

    override fun inspectableProperties(inspectorInfo: InspectorInfo) {
        inspectorInfo.apply {
            label = "focusRequester"
            lock.record(focusRequester, "focusRequester")
        }
    }

    override fun toString(): String = "FocusRequesterElement(focusRequester=$focusRequester)"

    /**
     * Only focusRequester counts, so elements sharing a requester are equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FocusRequesterElement) return false

        if (focusRequester != other.focusRequester) return false

        return true
    }

    override fun hashCode(): Int {
        return focusRequester.hashCode()
    }
}
