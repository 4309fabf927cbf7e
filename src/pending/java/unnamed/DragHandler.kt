package unnamed

/**
 * Computes the bounds of the character at the selection end, maps their top-left corner
 * with [VectorNode.mapValue] and passes the resulting rectangle to the session's target.
 */
internal object DragHandler {

    /**
     * Does nothing unless forCursor is true. Only the top-left corner goes through mapValue; width
     * and height are taken from the unmapped bounds.
     */
    fun onDragSelection(
        value: TextFieldValue,
        layout: TextLayoutParams,
        positionIndex: TextFieldValueHolder2,
        offsetMapping: VectorNode,
        newEffects: ResultCallback3,
        forCursor: Boolean,
        effectResourceEntry: IndexMapper
    ) {
        if (!forCursor) return
        // Selection end is converted with toIndex before being compared with the text length.
        val currentTextIndex = effectResourceEntry.toIndex(value.selection.end)
        val textLength = positionIndex.layoutInput.text.text.length
        val bounds = when {
            // Within the text: use the bounds at currentTextIndex
            currentTextIndex < textLength -> positionIndex.boundsAt(currentTextIndex)
            // End of text: use the bounds of the previous character
            currentTextIndex != 0 -> positionIndex.boundsAt(currentTextIndex - 1)
            // Empty text at index 0: use placeholder bounds
            else -> {
                val size = TextLayoutUtils.computeDefaultTextSize(layout.style, layout.density, layout.fontFamilyResolver)
                // The height is held in the low 32 bits of the packed size
                PayloadData(0f, 0f, 1f, (size and 0xffffffffL).toInt().toFloat())
            }
        }

        // Example: left 2f and top 3f pack to 0x40000000_40400000, left's bits high and top's bits
        // low.
        val textLeft = bounds.left
        val textTop = bounds.top
        // Positions and sizes are packed as two floats in one long: first value high, second value low
        val hitPosition = offsetMapping.mapValue(
            (textLeft.toRawBits().toLong() shl 32) or (textTop.toRawBits().toLong() and 0xffffffffL)
        )
        // Unpacks in the same layout: high 32 bits are left, low 32 bits are top.
        val left = Float.fromBits((hitPosition shr 32).toInt())
        val top = Float.fromBits((hitPosition and 0xffffffffL).toInt())
        val topLeft = (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
        val width = bounds.right - textLeft
        val height = bounds.bottom - textTop

        // Size is packed like topLeft, width high and height low.
        val segment = CommonUtils.toRect(
            topLeft,
            (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
        )
        // Only dispatch while this session is the current one
        if (newEffects.owner.currentSession.get() == newEffects) {
            newEffects.target.updateFocusedRect(segment)
        }
    }
}
