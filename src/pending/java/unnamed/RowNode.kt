/*
 * Describes a text row in a node tree. buildDescriptor makes a new RowNodeModifierNode from every
 * field, while bind pushes this element's values into an existing node's RowTextDelegate instead
 * of rebuilding it. bind works out separately whether drawing, text, layout and callbacks changed,
 * and passes those four flags to applyChanges. It then stores the style override and asks for a
 * remeasure. Equality compares both click callbacks by reference, so a new lambda instance makes
 * two elements unequal even when every other value matches.
 */
package unnamed

class RowNode(val context: AnnotatedText, val theme: TextStyle2, val resolver: TextResolver, val onItemClick:Function1<Any?, Any?>?, val rowIndex:Int, val isSelected:Boolean, val badgeCount:Int, val maxLines:Int, val items:List<Any?>?, val onLongClick:Function1<Any?, Any?>?, val styleOverride:RowStyleOverride?, val rowKey:LongValueSupplier?) : NodeElement() {

    override fun buildDescriptor():ElementNode {
        return RowNodeModifierNode(context, theme, resolver, onItemClick, rowIndex, isSelected, badgeCount, maxLines, items, onLongClick, styleOverride, rowKey)

    }
    override fun bind(node:ElementNode) {
        // The cast expects bind to receive only nodes made by buildDescriptor; any other node type
        // throws ClassCastException.
        val rowNode:RowNodeModifierNode = node as RowNodeModifierNode
        val delegate:RowTextDelegate = rowNode.delegate
        val currentKey:LongValueSupplier? = delegate.valueSupplier
        val newKey:LongValueSupplier? = this.rowKey
        // The old supplier has to be read before the next line overwrites it; swapping these two
        // steps would always report the key as unchanged.
        val areEqual:Boolean = newKey == currentKey
        delegate.valueSupplier = newKey
        val style:TextStyle2 = theme
        // A changed supplier always counts; otherwise only a different appearance of the style does
        val drawChanged:Boolean = if(areEqual) {
			val currentStyle:TextStyle2 = delegate.style
			// When the style is the very same instance, the appearance comparison is skipped and
			// no draw change is reported.
			if(style !== currentStyle) {
				!style.appearance.sameAppearanceAs(currentStyle.appearance)
			} else {
				false
			}
		} else {
			true
		}
        // The Boolean results of this call and the next one become the text and layout flags
        // passed to applyChanges.
        val textChanged:Boolean = delegate.updateText(context)
        val layoutChanged:Boolean = rowNode.delegate.updateLayoutParams(style, items, maxLines, badgeCount, isSelected, resolver, rowIndex)
        val itemClick:Function1<Any?, Any?>? = onItemClick
        val longClick:Function1<Any?, Any?>? = onLongClick
        val styleValue:RowStyleOverride? = styleOverride
		// updateCallbacks runs while the arguments are being built, after the text and layout
		// updates, and its result becomes the fourth flag; its last argument is always null here.
		delegate.applyChanges(drawChanged, textChanged, layoutChanged, delegate.updateCallbacks(itemClick, longClick, styleValue, null))
		rowNode.styleOverride = styleValue
        // A remeasure is requested on every bind, whatever the four flags turned out to be.
        NodeUpdates.requestRemeasure(rowNode)
    }
    override fun equals(other:Any?):Boolean {
        if(this === other) {
            return true
        }
        return if(other !is RowNode) {
            false
        } else {
            val otherNode:RowNode = other
            if(rowKey != otherNode.rowKey) {
                return false
            }
            return if(context != otherNode.context) {
                return false
            } else if(theme != otherNode.theme) {
                return false
            } else if(items != otherNode.items) {
                return false
            } else if(resolver != otherNode.resolver) {
                return false
            } else if(null != null) {
                return false
            } else if(onItemClick !== otherNode.onItemClick) {
                return false
            } else if(rowIndex != otherNode.rowIndex) {
                return false
            } else if(isSelected != otherNode.isSelected) {
                return false
            } else if(badgeCount != otherNode.badgeCount) {
                return false
            } else if(maxLines != otherNode.maxLines) {
                return false
            } else if(onLongClick !== otherNode.onLongClick) {
                return false
            } else {
                styleOverride == otherNode.styleOverride
            }
        }
    }

    override fun describe(info:PropertyInspector) {
    }

    override fun hashCode():Int {
        val contextHash:Int = context.hashCode() * 31
        val themeHash:Int = TextHelpers.addHash(theme, contextHash, 31)
        val resolverHash:Int = (themeHash + resolver.hashCode()) * 31
        val itemClick:Function1<Any?, Any?>? = onItemClick
        val itemClickHash:Int = (resolverHash + (itemClick?.hashCode() ?: 0)) * 31
        val linesHash:Int = ((HashHelper.addBoolean(ConcatFormatter.addInt(rowIndex, itemClickHash, 31), 31, isSelected) + badgeCount) * 31 + maxLines) * 31
        val currentItems:List<Any?>? = items
        val itemsHash:Int = (linesHash + (currentItems?.hashCode() ?: 0)) * 31
        val longClick:Function1<Any?, Any?>? = onLongClick
        val longClickHash:Int = (itemsHash + (longClick?.hashCode() ?: 0)) * 31
        val styleValue:RowStyleOverride? = styleOverride
        val styleHash:Int = (longClickHash + (styleValue?.hashCode() ?: 0)) * 961
        val key:LongValueSupplier? = rowKey
        return styleHash + (key?.hashCode() ?: 0)
    }

}
