/*
 * Binds a BringIntoViewRequesterNode to a requester. create stores the requester on a new node,
 * and update swaps it on an existing node. Equality and hash use only the requester, so two
 * elements holding the same requester are equal.
 */
package unnamed

private class BringIntoViewRequesterElement(
    val requester: androidx.compose.foundation.relocation.a
) : ModifierNodeElement<BringIntoViewRequesterNode>() {
    override fun create(): BringIntoViewRequesterNode {
        val node = BringIntoViewRequesterNode()
        node.requester = requester
        return node
    }

    override fun update(node: BringIntoViewRequesterNode) {
        // The old requester is read before it is overwritten. j runs on its a_3 only when it is an
        // a, so a null is skipped, and then b runs on the new requester's a_3.
        val oldRequester = node.requester
        if (oldRequester is androidx.compose.foundation.relocation.a) {
            oldRequester.a_3.j(node)
        }
        if (requester is androidx.compose.foundation.relocation.a) {
            requester.a_3.b(node)
        }
        node.requester = requester
    }

    override fun inspectableProperties(inspectorInfo: InspectorInfo) {
        inspectorInfo.apply {
            label = "bringIntoViewRequester"
            lock.record(requester, "bringIntoViewRequester")
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BringIntoViewRequesterElement) return false
        if (requester != other.requester) return false
        return true
    }

    override fun hashCode(): Int {
        return requester.hashCode()
    }
}
