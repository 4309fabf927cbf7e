/*
 * Modifier element that creates and updates a FractionNode holding a direction and a fraction.
 * Compose uses equals to decide whether to call update. Equality and the hash cover direction and
 * fraction but not name, which only labels the element for the inspector.
 */
package unnamed

import androidx.compose.foundation.layout.Direction
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

private class DirectionalFractionElement(
    private val direction: Direction,
    private val fraction: Float,
    private val name: String,
) : ModifierNodeElement<FractionNode>() {
    override fun create() = FractionNode().also {
        it.direction = direction
        it.fraction = fraction
    }

    /**
     * Overwrites both values on the reused node so that it matches this element.
     */
    override fun update(node: FractionNode) {
        node.direction = direction
        node.fraction = fraction
    }

    override fun hashCode(): Int = 31 * direction.hashCode() + fraction.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherElement = other as? DirectionalFractionElement ?: return false
        return direction == otherElement.direction && fraction == otherElement.fraction
    }

    override fun InspectorInfo.inspectableProperties() {
        this.name = this@DirectionalFractionElement.name
        this.properties["fraction"] = fraction
    }
}
