/*
 * A modifier element carrying a semantics block and a merge flag. create builds a ToggleItemNode
 * from them, and update copies them onto an existing node. For inspection, value runs the block on
 * a fresh SemanticsConfiguration. Equality compares the block by identity, so a new lambda makes
 * an unequal element.
 */
package unnamed

internal class SemanticsNodeElement(
    private val properties: SemanticsPropertyReceiver.() -> Unit,
    private val mergeDescendants: Boolean
) : ModifierNodeElement<ToggleItemNode>(), InspectableValue {
    /**
     * mergeDescendants is set before the block runs, so the block can override it. A new
     * configuration is made on each read.
     */
    override val value: SemanticsConfiguration
        get() {
            val config = SemanticsConfiguration()
            config.mergeDescendants = mergeDescendants
            properties(config)
            return config
        }

    override fun create(): ToggleItemNode {
        return ToggleItemNode(mergeDescendants, false, properties)
    }

    override fun update(node: ToggleItemNode) {
        node.mergeDescendants = mergeDescendants
        node.onClick = properties
    }

    override fun inspectableProperties(info: InspectorInfo) {
        info.name = "semantics"
        info.properties.set(mergeDescendants, "mergeDescendants")
        SemanticsInspection.addProperties(info, value)
    }

    override fun equals(other: Any?): Boolean {
        return other is SemanticsNodeElement &&
                mergeDescendants == other.mergeDescendants &&
                properties === other.properties
    }

    override fun hashCode(): Int {
        var result = mergeDescendants.hashCode()
        result = 31 * result + properties.hashCode()
        return result
    }
}
