/*
 * Two elements are equal only when they hold the very same callback instance, and the hash follows
 * that callback. describe exposes the callback under the name onPlaced for inspection.
 */
package unnamed

/**
 * Element that hands its onPlaced callback to the node it creates or updates.
 */
internal class PlacementCallbackElement(
    val onPlaced: Function1<*, *>
) : ModifierElement() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlacementCallbackElement) return false
        return onPlaced === other.onPlaced
    }

    override fun hashCode(): Int = onPlaced.hashCode()

    override fun createNode(): ModifierNode {
        val node = PlacementCallbackNode()
        node.callback = onPlaced
        return node
    }

    override fun describe(inspector: PropertyInspector) {
        inspector.name = "onPlaced"
        inspector.properties.set(onPlaced, "onPlaced")
    }

    /**
     * The cast is unchecked, so any node that is not a PlacementCallbackNode throws
     * ClassCastException here.
     */
    override fun updateNode(node: ModifierNode) {
        (node as PlacementCallbackNode).callback = onPlaced
    }
}
