/*
 * Supplies one shared modifier element that builds a fresh FocusTargetNode wherever it is used and
 * leaves existing nodes unchanged on update.
 */
package unnamed

import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal object FocusTargetElement : ModifierNodeElement<FocusTargetNode>() {
    override fun create(): FocusTargetNode = FocusTargetNode()
    override fun update(node: FocusTargetNode) = Unit
    override fun InspectorInfo.inspectableProperties() {
        name = "focusTarget"
    }

    /**
     * There is only one instance, so identity equality is enough, and a fixed hash keeps equal
     * elements hashing alike.
     */
    override fun hashCode(): Int = 1739042953

    override fun equals(other: Any?): Boolean = other === this
}
