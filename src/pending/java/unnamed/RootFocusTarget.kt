package unnamed

import androidx.compose.ui.focus.c
import androidx.compose.ui.focus.d

/**
 * Modifier element that attaches the root focus node held by [rootFocusState].
 */
class RootFocusTarget(
    val rootFocusState: c
) : ModifierNodeElement<d>() {
    /**
     * Identity equality: any other instance counts as different.
     */
    override fun equals(other: Any?) = other === this

    override fun hashCode() = rootFocusState.c.hashCode()

    /**
     * Returns the node already held in rootFocusState instead of building one.
     */
    override fun create(): d = rootFocusState.c

    override fun InspectorInfo.inspectableProperties() {
        name = "RootFocusTarget"
    }

    override fun update(node: d) {
        // The root node has nothing to update.
    }
}
