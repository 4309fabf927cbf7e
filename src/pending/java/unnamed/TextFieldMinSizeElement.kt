/*
 * Carries a text style into a TextFieldMinSizeNode. The element builds a node from the style and
 * reports the style under the label textFieldMinSize. On update it resolves the style for the
 * node's layout direction and applies it with the current density. It then refreshes the node's
 * min-size text layout and requests a remeasure, throwing if the node has no min size state after
 * the update.
 */
package unnamed

class TextFieldMinSizeElement(private val style: TextStyle2) : 
    ipa<TextFieldMinSizeNode>() {
    
    /**
     * Equality and hash depend only on style, so elements with equal styles count as the same.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextFieldMinSizeElement) return false
        return style == other.style
    }
    
    override fun hashCode(): Int = style.hashCode()
    
    override fun m(): TextFieldMinSizeNode = TextFieldMinSizeNode(style)
    
    override fun n(info: TaggedValue3) {
        info.label = "textFieldMinSize"
        info.lock.set(style, "style")
    }
    
    override fun o(textFieldNode: TextFieldMinSizeNode) {
        val layoutDirection = NodeUtils.layoutNodeOf(textFieldNode).layoutDirection
        val resolvedStyle = FilterSelector.resolveLayoutDirection(style, layoutDirection)
        val density = ApiPathBuilder.currentValueOf(textFieldNode, 
            androidx.compose.ui.platform.o.k) as dh7
        
        textFieldNode.update(resolvedStyle, density)
        
        val minSizeState = textFieldNode.minSizeState
            ?: throw StringBuilders2.throwWithMessage("Min size state is not set.")
        
        TextLayoutCache.update(minSizeState, null, null, resolvedStyle, 23)
        ComposeUiUtils.requestRemeasure(textFieldNode)
    }
}
