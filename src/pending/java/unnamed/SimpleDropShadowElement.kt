/*
 * A modifier element that creates and updates a DropShadowNode from a shape and a shadow. Equality
 * on both values lets Compose skip updates when neither has changed.
 */
package unnamed

private class SimpleDropShadowElement(val shape: Shape, val shadow: Shadow) :
    ModifierNodeElement<DropShadowNode>() {

    override fun create() = DropShadowNode().also { node ->
        node.shape = shape
        node.shadow = shadow
    }

    override fun update(node: DropShadowNode) {
        // The node's cache is dropped only when a value differs, so an unchanged shape and shadow
        // keep the cached result.
        if (node.shape != shape || node.shadow != shadow) {
            node.cache = null
        }
        node.shape = shape
        node.shadow = shadow
    }

    /**
     * Exposes both values to the inspector under the name dropShadow.
     */
    override fun InspectorInfo.inspectableProperties() {
        name = "dropShadow"
        properties["shape"] = shape
        properties["dropShadow"] = shadow
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SimpleDropShadowElement) return false
        return shape == other.shape && shadow == other.shadow
    }

    override fun hashCode(): Int {
        var result = shape.hashCode()
        result = 31 * result + shadow.hashCode()
        return result
    }

    override fun toString(): String = "SimpleDropShadowElement(shape=$shape, shadow=$shadow)"
}
