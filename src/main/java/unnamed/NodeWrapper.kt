package unnamed

/** A response object that NodeAdapter reads. */
data class NodeWrapper(
    @JvmField val node: Message4,
)
