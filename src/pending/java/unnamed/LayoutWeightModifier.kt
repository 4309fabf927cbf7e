/*
 * Modifier element holding a weight and a fill flag. buildDescriptor creates a BoundsModifierNode
 * with fraction set from weight and enabled set from fill, and bind copies the same two values
 * onto an existing node. Equality and hashing use both fields.
 */
package unnamed

class LayoutWeightModifier (
    val weight: Float,
    val fill: Boolean,
) : CachedNameSource() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val other = other as? LayoutWeightModifier ?: return false
        return (weight == other.weight) &&
                (fill == other.fill)
    }

    override fun hashCode(): Int {
        var result = weight.hashCode()
        result = 31 * result + fill.hashCode()
        return result
    }

    override fun buildDescriptor(): ModifierElementNode {
        val layoutWeightNode = BoundsModifierNode()
        layoutWeightNode.fraction = weight
        layoutWeightNode.enabled = fill
        return layoutWeightNode
    }

    override fun describe(info: TaggedValue3) {
        info.label = "weight"
        info.value = weight
        info.lock.run {
            property(weight, "weight")
            property(fill, "fill")
        }
    }

    override fun bind(node: ModifierElementNode) {
        // This is an unchecked cast, so a node of any other type throws ClassCastException.
        val layoutWeightNode = node as BoundsModifierNode
        layoutWeightNode.fraction = weight
        layoutWeightNode.enabled = fill
    }
}
