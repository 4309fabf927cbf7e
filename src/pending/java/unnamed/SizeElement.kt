/*
 * Modifier element holding minimum and maximum width and height, each NaN by default, plus an
 * enforceIncoming flag. buildDescriptor creates a fresh SizeConstraintsModifier from these values,
 * and bind copies the same values onto an existing node, so both paths leave a node in the same
 * state. describe forwards to the inspectorInfo lambda.
 */
package unnamed

internal class SizeElement(val minWidth: Float = Float.NaN, val minHeight: Float = Float.NaN, val maxWidth: Float = Float.NaN, val maxHeight: Float = Float.NaN, val enforceIncoming: Boolean, val inspectorInfo: TaggedValue3.() -> Unit) : CachedNameSource() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SizeElement) return false

            // Sizes compare through DpValue.isEqual rather than ==. inspectorInfo is left out of
            // both equality and hashing, so elements that differ only in it count as equal.
            return DpValue.isEqual(this.minWidth, other.minWidth) && DpValue.isEqual(this.minHeight, other.minHeight) && DpValue.isEqual(this.maxWidth, other.maxWidth) && DpValue.isEqual(this.maxHeight, other.maxHeight) && this.enforceIncoming == other.enforceIncoming
        }

        override fun hashCode(): Int {
            var result = minWidth.hashCode()
            result = 31 * result + minHeight.hashCode()
            result = 31 * result + maxWidth.hashCode()
            result = 31 * result + maxHeight.hashCode()
            result = 31 * result + enforceIncoming.hashCode()
            return result
        }

        override fun buildDescriptor(): ModifierNode {
            val node = SizeConstraintsModifier()
            node.minWidth = minWidth
            node.minHeight = minHeight
            node.maxWidth = maxWidth
            node.maxHeight = maxHeight
            // The enforceIncoming flag is stored in the node's proportional property.
            node.proportional = enforceIncoming
            return node
        }

    override fun describe(info: TaggedValue3) {
        inspectorInfo(info)
    }

    override fun bind(node: ModifierNode) {
            (node as SizeConstraintsModifier).minWidth = minWidth
            node.minHeight = minHeight
            node.maxWidth = maxWidth
            node.maxHeight = maxHeight
            node.proportional = enforceIncoming
        }
    }
