/*
 * Holds four fixed padding lengths, rejects negative ones on construction, and writes them onto a
 * FixedPaddingNode, either a new one from create or an existing one in update, always as
 * RTL-aware. Equality and hash cover only the four lengths, so two elements with the same lengths
 * compare equal whatever their inspector info.
 */
package unnamed

private class FixedPaddingElement(
    val start: DpLength,
    val top: DpLength,
    val end: DpLength,
    val bottom: DpLength,
    val inspectorInfo: InspectorData.() -> Unit
) : NodeElement<FixedPaddingNode>() {
    init {
        // Each side must be zero or more, or NaN; the non-short-circuit and checks all four sides,
        // so start = -1 makes the whole test false and throws.
        if (!(
            (start.value >= 0 || start.value.isNaN()) and
                    (top.value >= 0 || top.value.isNaN()) and
                    (end.value >= 0 || end.value.isNaN()) and
                    (bottom.value >= 0 || bottom.value.isNaN())
        )) {
            throwIllegalArgumentException("Padding must be non-negative")
        }
    }

    override fun create(): FixedPaddingNode = FixedPaddingNode().also { node ->
        node.startPadding = start
        node.topPadding = top
        node.endPadding = end
        node.bottomPadding = bottom
        node.rtlAware = true
    }

    /**
     * Sets the same fields as create, so a reused node ends up like a new one.
     */
    override fun update(node: FixedPaddingNode) {
        node.startPadding = start
        node.topPadding = top
        node.endPadding = end
        node.bottomPadding = bottom
        node.rtlAware = true
    }

    override fun hashCode(): Int {
        var result = start.hashCode()
        result = 31 * result + top.hashCode()
        result = 31 * result + end.hashCode()
        result = 31 * result + bottom.hashCode()
        // A constant term, since rtlAware is always true.
        result = 31 * result + true.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        val otherModifier = other as? FixedPaddingElement ?: return false

        return start == otherModifier.start &&
                top == otherModifier.top &&
                end == otherModifier.end &&
                bottom == otherModifier.bottom
    }

    override fun InspectorData.inspectableProperties() {
        this.inspectorInfo()
    }
}
