package unnamed

/**
 * Modifier element that is compared and hashed by [key] only; the node it creates or updates
 * always receives the current [key].
 */
private class StateKeyAdapter (
    private val key: NodeKey,
    private val callback: MultiActionFunction2
) : CachedNameSource() {

    /**
     * Equality and hashCode use only key, so a changed callback alone never makes a different
     * element.
     */
    override fun equals(other: Any?): Boolean {
        if (other is StateKeyAdapter) {
            return key == other.key
        }
        return false
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }

    override fun buildDescriptor(): ModifierNode {
        return ProvidedState().also { it.key = key }
    }

    override fun describe(info: TaggedValue3) {
        callback.invoke(info)
    }

    /**
     * Reuses the existing node; the cast throws if a node of another type is passed.
     */
    override fun bind(node: ModifierNode) {
        node as ProvidedState
        node.key = key
    }
}
