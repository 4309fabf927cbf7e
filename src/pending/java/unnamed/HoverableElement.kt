/*
 * Configures a hover node with an interaction source. buildDescriptor creates the node holding the
 * source, bind updates an existing node, and describe reports the source with enabled fixed at
 * true.
 */
package unnamed

class HoverableElement(val interactionSource: InteractionSource) : CachedNameSource() {
    public override fun buildDescriptor(): ElementNode {
        val hoverNode = androidx.compose.foundation.i()
        hoverNode.l0 = this.interactionSource
        return hoverNode
    }

    public override fun bind(node: ElementNode) {
        val hoverNode = node as androidx.compose.foundation.i
        val current = hoverNode.l0
        val source = this.interactionSource
        // Only a different source makes the node run Z0 before the new source is stored, and the
        // same source leaves the node untouched.
        if (current != source) {
            hoverNode.Z0()
            hoverNode.l0 = source
        }
    }

    public override fun describe(info: TaggedValue3) {
        info.label = "hoverable"
        val properties = info.lock
        properties.put(this.interactionSource, "interactionSource")
        properties.put(true, "enabled")
    }

    public override fun hashCode(): Int {
        return this.interactionSource.hashCode() * 31
    }

    /**
     * Equality rests on the interaction source alone, matching hashCode, which uses only that
     * source.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is HoverableElement) {
            return false
        } else if (other.interactionSource != this.interactionSource) {
            return false
        } else {
            return true
        }
    }
}
