/*
 * Steps through text one laid-out line at a time and returns, through pickDistinctPair from its
 * base class, the offset pair for the line before or after a given offset. lineBoundaryOffset maps
 * a line and a direction to either the line's start or its last character, depending on whether
 * that direction matches the paragraph's direction, and both search methods build their pairs from
 * it. layoutResult must be assigned before either search runs.
 */
package unnamed

import androidx.compose.ui.text.style.ResolvedTextDirection

class TextLayoutNavigator(mode: Int, strict: Boolean) : ComponentBase(mode, strict) {
    override fun findPrecedingWordRange(offset: Int): IntArray? {
        // Empty text, or an offset at or before 0, has nothing before it and returns null.
        if (text.length > 0 && offset > 0) {
            val minOffset = text.length
            val ltrDirection = ltrDirection
            // Past the end of the text the last line itself is used. Otherwise the offset's own
            // line counts only when the offset sits one after its Ltr boundary, and else the line
            // above is taken, which is -1 on the first line and leads to null.
            val index = if (offset > minOffset) {
                layoutResult.layout.lineForOffset(text.length)
            } else {
                val lineIndex = layoutResult.layout.lineForOffset(offset)
                if (offset == lineBoundaryOffset(lineIndex, ltrDirection) + 1) lineIndex else lineIndex - 1
            }

            if (index >= 0) {
                // In a left-to-right paragraph start is the line start and end is the line end, so
                // a line starting at 0 whose lineEnd is 10 yields 0 and 10; in a right-to-left
                // paragraph the two boundaries swap roles.
                val start = lineBoundaryOffset(index, rtlDirection)
                val end = lineBoundaryOffset(index, ltrDirection) + 1
                return pickDistinctPair(start, end)
            }
        }

        return null
    }

    fun lineBoundaryOffset(lineIndex: Int, direction: ResolvedTextDirection): Int {
        // Returns the line start when the paragraph direction at that start differs from
        // direction; otherwise it returns one less than the line end.
        val lineStart = layoutResult.lineStart(lineIndex)
        val isRtlLine = layoutResult.paragraphDirection(lineStart) != direction
        return if (isRtlLine) {
            layoutResult.lineStart(lineIndex)
        } else {
            TextFieldValueHolder2.lineEnd(layoutResult, lineIndex) - 1
        }
    }

    override fun findNextWordRange(offset: Int): IntArray? {
        // Empty text, or an offset at or past the end, has no following line.
        if (text.length <= 0 || offset >= text.length) {
            return null
        }

        val rtlDirection = rtlDirection
        // A negative offset starts from the line of offset 0. Otherwise the offset's line counts
        // only when the offset equals its Rtl boundary, which is the line start in a left-to-right
        // paragraph, and else the next line is used.
        val startLine = if (offset < 0) {
            layoutResult.layout.lineForOffset(0)
        } else {
            val lineIndex = layoutResult.layout.lineForOffset(offset)
            if (offset == lineBoundaryOffset(lineIndex, rtlDirection)) lineIndex else lineIndex + 1
        }

        // Stepping past the last line yields null.
        if (startLine >= layoutResult.layout.lineCount) {
            return null
        } else {
            val start = lineBoundaryOffset(startLine, rtlDirection)
            val end = lineBoundaryOffset(startLine, ltrDirection) + 1
            return pickDistinctPair(start, end)
        }
    }

    companion object {
        var cachedInstance: TextLayoutNavigator? = null

        val rtlDirection = ResolvedTextDirection.Rtl
        val ltrDirection = ResolvedTextDirection.Ltr
    }

    /**
     * Must be set before either search method runs, or the lateinit access throws.
     */
    lateinit var layoutResult: TextFieldValueHolder2
}
