/*
 * Compose modifier element that creates and updates a node which passes layout sizes to a
 * callback. The element's equality depends on the callback instance alone.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.unit.IntSize

private class SizeChangedModifierElement(
    val onSizeChanged: (IntSize) -> Unit,
) : ModifierNodeElement<SizeChangedModifierNode>() {
    override fun create() = SizeChangedModifierNode().apply {
        onSizeChanged = this@SizeChangedModifierElement.onSizeChanged
        // reset to a size that is never measured
        lastSize = IntSize(Int.MIN_VALUE, Int.MIN_VALUE)
    }

    override fun update(node: SizeChangedModifierNode) {
        node.onSizeChanged = onSizeChanged
        // Repeats the reset done in create, so a reused node given a new callback starts from the
        // same unmeasured sentinel size.
        node.lastSize = IntSize(Int.MIN_VALUE, Int.MIN_VALUE)
    }

    override fun hashCode(): Int {
        return onSizeChanged.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SizeChangedModifierElement) return false
        // Compares the callback by reference, matching hashCode. Compose skips update while an
        // equal element is supplied, which happens only while the same lambda instance is passed.
        return onSizeChanged === other.onSizeChanged
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "onSizeChanged"
        properties["onSizeChanged"] = onSizeChanged
    }
}
