/*
 * Modifier element that creates and updates a TextStyleNode carrying a text style plus minimum and
 * maximum line counts. Compose compares elements with equals and hashCode to decide whether update
 * runs; update also skips work when the node already holds the same values, and otherwise
 * re-resolves the style and requests a new measurement.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.requireLayoutDirection
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.resolveDefaults

private class HeightInLinesModifier(
    private val textStyle: TextStyle,
    private val minLines: Int,
    private val maxLines: Int
) : ModifierNodeElement<TextStyleNode>() {

    /**
     * Compares exactly the three constructor values, matching hashCode, so an element with
     * identical settings leaves the node untouched.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        val otherModifier = other as? HeightInLinesModifier ?: return false
        return (
            textStyle == otherModifier.textStyle &&
                minLines == otherModifier.minLines &&
                maxLines == otherModifier.maxLines
            )
    }

    override fun hashCode(): Int {
        var result = textStyle.hashCode()
        result = 31 * result + minLines
        result = 31 * result + maxLines
        return result
    }

    override fun create(): TextStyleNode = TextStyleNode().also {
        it.baseStyle = textStyle
        it.minLines = minLines
        it.maxLines = maxLines
        // Fresh nodes start with -1 in both pixel-height fields; update never writes them.
        it.minHeightPx = -1
        it.maxHeightPx = -1
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "heightInLines"
        properties["minLines"] = minLines
        properties["maxLines"] = maxLines
        properties["textStyle"] = textStyle
    }

    override fun update(node: TextStyleNode) {
        val nodeTextStyle = node.baseStyle
        val nodeMinLines = node.minLines
        val nodeMaxLines = node.maxLines

        // Nothing changed, so no style resolution or remeasure is triggered.
        if (nodeTextStyle == textStyle &&
            nodeMinLines == minLines &&
            nodeMaxLines == maxLines
        ) {
            return
        }

        val style = textStyle
        val minLines = minLines
        val maxLines = maxLines

        node.baseStyle = style
        node.minLines = minLines
        node.maxLines = maxLines
        // Resolves defaults against the node's current layout direction, which requires the node
        // to be attached.
        node.resolvedStyle = resolveDefaults(style, node.requireLayoutDirection())
        node.needsMeasure = true
        invalidateMeasurement(node)
    }
}
