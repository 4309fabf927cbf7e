/*
 * Carries a content-drawing lambda into a CallbackDrawNode: create builds a node holding it, and
 * update puts the current lambda into an existing node.
 */
package unnamed

internal class DrawWithContentElement(
    val onDraw: ContentDrawScope.() -> Unit
) : CachedNameSource<CallbackDrawNode>() {
    override fun create(): CallbackDrawNode =
        CallbackDrawNode().also { it.drawAction = onDraw }

    override fun update(node: CallbackDrawNode) {
        node.drawAction = onDraw
    }

    override fun hashCode(): Int {
        return onDraw.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Compare the onDraw callbacks based on references
        val otherModifier = (other as? DrawWithContentElement) ?: return false
        // Identity, not code, decides equality, matching hashCode; a new lambda instance makes the
        // elements unequal.
        if (onDraw !== otherModifier.onDraw) return false

        return true
    }

    override fun CachedName.buildDescriptor() {
        name = "drawWithContent"
        lock.set(onDraw, "onDraw")
    }
}
