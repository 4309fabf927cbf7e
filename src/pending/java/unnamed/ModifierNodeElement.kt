/*
 * Equality and hashing depend only on key, so two elements with different callbacks but the same
 * key compare equal. buildDescriptor makes a node holding that key, and bind calls onKeyChanged
 * only when the key differs.
 */
package unnamed

internal class ModifierNodeElement(
    @JvmField val key: NodeKey,
    @JvmField val callback: Function1<ContactNoteMention, Unit>,
) : CachedNameSource() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ModifierNodeElement) {
            return false
        }
        return other.key == key
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }

    override fun buildDescriptor(): ModifierNode {
        val node = ModifierNodeImpl()
        node.key = key
        return node
    }

    override fun describe(zu: ContactNoteMention) {
        // The callback is not part of equals, so swapping it for an equal-keyed element changes
        // what describe invokes without counting as a change.
        callback(zu)
    }

    override fun bind(node: ModifierNode) {
        val ikg1 = node as ModifierNodeImpl
        val n0 = ikg1.key
        val key = this.key
        if (key != n0) {
            ikg1.key = key
            ikg1.onKeyChanged()
        }
    }
}
