/*
 * Modifier element that carries a z-index float. buildDescriptor creates a node holding the value,
 * bind copies it onto an existing node, and describe records it for inspection. Equality and
 * hashing depend only on zIndex.
 */
package unnamed

import androidx.compose.ui.c

class ZIndexElement(val zIndex: Float) : CachedNameSource() {
    override fun buildDescriptor(): ModifierNode = c().apply { l0 = zIndex }

    override fun describe(info: InspectionInfo) {
        info.label = "zIndex"
        info.lock.add(zIndex, "zIndex")
    }

    override fun bind(node: ModifierNode) {
        (node as c).l0 = zIndex
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZIndexElement) return false

        // compareTo treats NaN as equal to NaN and 0.0 as distinct from -0.0, which keeps equals
        // consistent with Float.hashCode.
        return zIndex.compareTo(other.zIndex) == 0
    }

    override fun hashCode(): Int {
        return zIndex.hashCode()
    }

    override fun toString(): String = "ZIndexElement(zIndex=$zIndex)"
}
