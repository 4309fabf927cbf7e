package unnamed

data class ParagraphInfo(
    val paragraph: ParagraphLayout,
    val startIndex: Int,
    val endIndex: Int,
    val startLineIndex: Int,
    val endLineIndex: Int,
    val top: Float,
    val bottom: Float,
) {
    /**
     * Clamps into the range from startIndex to endIndex, then makes it relative: with startIndex
     * 10 and endIndex 20, index 25 gives 10 and index 4 gives 0.
     */
    fun toLocalLineIndex(index: Int) = index.coerceIn(startIndex, endIndex) - startIndex

    /**
     * TextRange.Zero passes through unshifted only when untilIfZero is set; every other range
     * moves by startIndex.
     */
    fun shiftIndices(range: TextRange, untilIfZero: Boolean) = if (untilIfZero && range == TextRange.Zero) range
    else TextRange(range.start + startIndex, range.end + startIndex)

    // The argument packs the point (0, -top) into a single long.
    fun translateUp(offset: Offset) =
        offset.translate((0f.toRawBits().toLong() shl 32) or ((-top).toRawBits().toLong() and 0xffffffffL))

    // The argument packs the point (0, top) into a single long.
    fun translateTop(offset: Offset) =
        offset.translate((0f.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL))
}
