/*
 * Describes a border by width, brush and shape. It creates a BorderModifierNode from them, and on
 * update it copies only the values that differ onto an existing node, calling X0 on that node's
 * drawNode for each change. equals and hashCode use the same three comparisons as update, so for
 * two equal elements update has nothing to copy.
 */
package unnamed

class BorderModifierElement(
    val width: Dp,
    val brush: SolidColorPainter,
    val shape: OutlineFactory,
) : ModifierNodeElement<BorderModifierNode>() {
    override fun create(): BorderModifierNode = BorderModifierNode(
        width = width,
        brush = brush,
        shape = shape
    )

    /**
     * When all three values change, X0 runs three times and invalidateNode runs once.
     */
    override fun update(node: BorderModifierNode) {
        val drawNode = node.drawNode
        // Width is compared with isEqual rather than !=, matching equals.
        if (!node.width.isEqual(width)) {
            node.width = width
            drawNode.X0()
        }
        if (node.brush != brush) {
            node.brush = brush
            drawNode.X0()
        }
        // Only a shape change also calls invalidateNode.
        if (node.shape != shape) {
            node.shape = shape
            drawNode.X0()
            invalidateNode(node)
        }
    }

    override fun inspectableProperties(inspectorInfo: InspectorInfo) {
        inspectorInfo.apply {
            label = "border"
            lock.record(width, "width")
            lock.record(brush.color, "color")
            value = brush.color
            lock.record(shape, "shape")
        }
    }

    override fun toString() = "BorderModifierNodeElement(width=${width.dpToString()}, brush=$brush, " +
            "shape=$shape)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BorderModifierElement) return false

        if (!width.isEqual(other.width)) return false
        if (brush != other.brush) return false
        if (shape != other.shape) return false

        return true
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + brush.hashCode()
        result = 31 * result + shape.hashCode()
        return result
    }
}
