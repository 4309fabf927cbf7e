/*
 * Creates and updates a qf7 so that its l0 holds the onFocusChanged callback.
 */
package unnamed

internal class pf7(
    private val onFocusChanged: (Any?) -> Unit,
) : ipa<qf7>() {
    override fun m(): qf7 {
        val node = qf7()
        node.l0 = onFocusChanged
        return node
    }

    /**
     * Puts the current callback on a node that already exists, so the node is kept.
     */
    override fun o(node: qf7) {
        node.l0 = onFocusChanged
    }

    override fun hashCode(): Int {
        return onFocusChanged.hashCode()
    }

    /**
     * Two instances are equal only if they hold the same callback object, not merely equal
     * callbacks.
     */
    override fun equals(other: Any?): Boolean {
        val otherModifier = other as? pf7 ?: return false
        return onFocusChanged === otherModifier.onFocusChanged
    }

    /**
     * Sets a to "onFocusChanged" and adds the callback under that name.
     */
    override fun zu8.n() {
        this.a = "onFocusChanged"
        this.c.a(onFocusChanged, "onFocusChanged")
    }
}
