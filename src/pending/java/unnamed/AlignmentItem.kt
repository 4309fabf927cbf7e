/*
 * Modifier element built around a horizontal bias alignment: buildDescriptor creates a
 * FlowTransformer2 node that takes the alignment as its source, bind points an existing node at
 * it, and describe reports it as "align".
 */
package unnamed

internal class AlignmentItem(
    internal val alignment: HorizontalBiasAlignment2,
) : CachedNameSource() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null or any other type is unequal.
        val otherModifier = other as? AlignmentItem ?: return false

        return alignment == otherModifier.alignment
    }

    override fun hashCode(): Int {
        return alignment.bias.hashCode()
    }

    override fun buildDescriptor(): ModifierNode = FlowTransformer2().also { it.source = alignment }

    override fun describe(info: TaggedValue3) {
        info.label = "align"
        info.value = alignment
    }

    /**
     * Expects a node made by buildDescriptor; any other node type throws ClassCastException.
     */
    override fun bind(node: ModifierNode) {
        (node as FlowTransformer2).source = alignment
    }
}
