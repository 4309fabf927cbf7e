/*
 * A ModifierNodeElement that makes a BoxAlignNode and copies direction and measurePolicy into it,
 * both when the node is created and on every update. The inspector sees the alignment under
 * "align" and a fixed unbounded flag of false.
 */
package unnamed

import androidx.compose.foundation.layout.Direction

private class BoxAlignElement(
    val direction: Direction,
    val measurePolicy: Function2<*, *, *>,
    val alignment: Any,
    val inspectorName: String,
) : ModifierNodeElement<BoxAlignNode>() {
    override fun create(): BoxAlignNode {
        val node = BoxAlignNode()
        node.direction = direction
        node.measurePolicy = measurePolicy
        return node
    }

    override fun update(node: BoxAlignNode) {
        node.direction = direction
        node.measurePolicy = measurePolicy
    }

    override fun InspectorInfo.inspectableProperties() {
        name = inspectorName
        properties["align"] = alignment
        properties["unbounded"] = false
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as BoxAlignElement

        // Direction is compared by reference and alignment by equality. measurePolicy and
        // inspectorName are left out, so elements that differ only in those are equal.
        if (direction !== other.direction) return false
        if (alignment != other.alignment) return false

        return true
    }

    override fun hashCode(): Int {
        var result = direction.hashCode()
        // Folds in the hash of the constant false, the same unbounded value that is reported to
        // the inspector.
        result = 31 * result + false.hashCode()
        result = 31 * result + alignment.hashCode()
        return result
    }
}
