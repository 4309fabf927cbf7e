/*
 * Compose modifier element that creates a StylusHandwritingNode with the given callback. On update
 * it reuses the existing node and only replaces the node's onHandwritingRequested with the new
 * callback. Equality is by callback reference, so passing a new lambda instance on each
 * recomposition triggers update every time.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

/** Modifier element that attaches a [StylusHandwritingNode]. */
internal class StylusHandwritingElement(
    val onHandwritingSlopExceeded: () -> Unit,
) : ModifierNodeElement<StylusHandwritingNode>() {
    override fun create(): StylusHandwritingNode = StylusHandwritingNode(onHandwritingSlopExceeded)

    override fun update(node: StylusHandwritingNode) {
        node.onHandwritingRequested = onHandwritingSlopExceeded
    }

    override fun hashCode(): Int = onHandwritingSlopExceeded.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StylusHandwritingElement) return false
        return onHandwritingSlopExceeded === other.onHandwritingSlopExceeded
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "stylusHandwriting"
        properties["onHandwritingSlopExceeded"] = onHandwritingSlopExceeded
    }
}
