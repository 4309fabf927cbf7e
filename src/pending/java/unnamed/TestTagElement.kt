/*
 * Modifier element that puts a fixed test tag into a text semantics node and exposes it for
 * inspection.
 */
package unnamed

internal class TestTagElement(private val tag: String) : CachedNameSource() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TestTagElement) return false
        return tag == other.tag
    }

    override fun hashCode() = tag.hashCode()

    /**
     * New nodes start with the tag.
     */
    override fun create() = TextSemanticsElement().apply {
        text = tag
    }

    /**
     * Reused nodes are overwritten with this element's tag.
     */
    override fun update(node: ModifierNode) {
        (node as TextSemanticsElement).text = tag
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "testTag"
        properties["tag"] = tag
    }
}
