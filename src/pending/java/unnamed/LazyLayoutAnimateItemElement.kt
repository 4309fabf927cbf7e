/*
 * Modifier element that carries fade-in, placement and fade-out animation specs into a
 * LazyLayoutAnimateItemModifierNode. create builds a node and copies the three specs in, while
 * update copies them onto an existing node, so both must set the same fields. Equality and
 * hashCode use the same three specs, which lets Compose reuse the node when a new element is
 * equal.
 */
package unnamed

class LazyLayoutAnimateItemElement(
    val fadeInSpec: FiniteAnimationSpec<Float>,
    val placementSpec: FiniteAnimationSpec<IntOffset>,
    val fadeOutSpec: FiniteAnimationSpec<Float>
) : ModifierNodeElement<LazyLayoutAnimateItemModifierNode>() {
    override fun create(): LazyLayoutAnimateItemModifierNode {
        val node = LazyLayoutAnimateItemModifierNode()
        node.fadeInSpec = fadeInSpec
        node.placementSpec = placementSpec
        node.fadeOutSpec = fadeOutSpec
        return node
    }

    /**
     * Compose calls this on the existing node when the new element differs, so every spec is
     * reassigned.
     */
    override fun update(node: LazyLayoutAnimateItemModifierNode) {
        node.fadeInSpec = fadeInSpec
        node.placementSpec = placementSpec
        node.fadeOutSpec = fadeOutSpec
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is LazyLayoutAnimateItemElement) return false

        if (fadeInSpec != other.fadeInSpec) return false
        if (placementSpec != other.placementSpec) return false
        if (fadeOutSpec != other.fadeOutSpec) return false

        return true
    }

    override fun hashCode(): Int {
        var result = fadeInSpec.hashCode()
        result = 31 * result + placementSpec.hashCode()
        result = 31 * result + fadeOutSpec.hashCode()
        return result
    }

    /**
     * Tooling shows this element as animateItem with each of its three specs.
     */
    override fun InspectorInfo.inspectableProperties() {
        name = "animateItem"
        properties.add(fadeInSpec, "fadeInSpec")
        properties.add(placementSpec, "placementSpec")
        properties.add(fadeOutSpec, "fadeOutSpec")
    }

    override fun toString(): String =
        "LazyLayoutAnimateItemElement(fadeInSpec=$fadeInSpec, placementSpec=$placementSpec, fadeOutSpec=$fadeOutSpec)"
}
