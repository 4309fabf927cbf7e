/*
 * Element that sets IntrinsicSize.Min with enforceIncoming true on an IntrinsicSizeNode, both in
 * buildDescriptor and again in bind.
 */
package unnamed

import androidx.compose.foundation.layout.IntrinsicSize

private class IntrinsicSizeElement(val inspectorInfo: InspectionData.() -> Unit) :
    CachedNameSource<IntrinsicSizeNode>() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? IntrinsicSizeElement ?: return false
        return true
    }

    /**
     * Constant hash, matching equals, which treats all instances alike regardless of
     * inspectorInfo.
     */
    override fun hashCode(): Int = IntrinsicSize.Min.hashCode() * 31 + true.hashCode()

    override fun buildDescriptor() = IntrinsicSizeNode(0).apply {
        size = IntrinsicSize.Min
        enforceIncoming = true
    }

    override fun describe(info: InspectionData) {
        inspectorInfo(info)
    }

    override fun bind(node: IntrinsicSizeNode) {
        node.size = IntrinsicSize.Min
        node.enforceIncoming = true
    }
}
