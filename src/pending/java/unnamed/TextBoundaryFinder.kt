/*
 * Turns BreakIterator boundaries into start/end ranges after or before an offset. setText keeps
 * impl and currentText on the same string. Each search clamps the offset and returns null for
 * empty text or when no text lies on the searched side. It then walks boundaries until one
 * qualifies and passes the pair to pickDistinctPair.
 */
package unnamed

import java.text.BreakIterator

/**
 * Finds the bounds of graphemes or words in a given text string with a [BreakIterator].
 *
 * In mode 0 every pair of adjacent boundaries reported by the iterator forms a range. In any other mode only ranges
 * that start at a letter or digit and end right after one are reported, checked with [Character.isLetterOrDigit].
 */
class TextBoundaryFinder(
    @JvmField val mode: Int,
) : RangeFinder() {
    companion object {
        private const val GRAPHEME: Int = 0

        @JvmField
        var graphemeBreaker: TextBoundaryFinder? = null

        @JvmField
        var wordBreaker: TextBoundaryFinder? = null
    }

    /**
     * Must be assigned before setText or any search, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var impl: BreakIterator

    fun setText(text: String) {
        // Both modes do the same thing: they store the text and give it to impl, so boundaries and
        // code-point checks read one string.
        when (mode) {
            GRAPHEME -> {
                currentText = text
                impl.setText(text)
            }
            else -> { // case: WORD
                currentText = text
                impl.setText(text)
            }
        }
    }

    fun isWordEnd(index: Int): Boolean {
        // True when index closes a run of word characters: in "hi there", indexes 2 and 8 qualify
        // but 1 does not.
        return index > 0 && isWordCodePointAt(index - 1) && (index == getText().length || !isWordCodePointAt(index))
    }

    fun isWordCodePointAt(index: Int): Boolean {
        // Out-of-range indexes count as non-word. An index at a low surrogate reads a lone unit,
        // which is not a letter or digit.
        return if (index < 0 || index >= getText().length) {
            false
        } else {
            Character.isLetterOrDigit(getText().codePointAt(index))
        }
    }

    override fun findNextWordRange(offset: Int): IntArray? {
        var adjustedOffset = offset
        when (mode) {
            GRAPHEME -> {
                val textLength = getText().length
                if (textLength <= 0 || offset >= textLength) {
                    return null
                } else if (offset < 0) {
                    adjustedOffset = 0
                }

                var boundaryOffset = adjustedOffset
                do {
                    // A non-boundary offset moves to the next boundary, which then passes on the
                    // next pass. For example, "ab" at 0 gives 0 and 1.
                    if (impl.isBoundary(boundaryOffset)) {
                        val nextBoundary = impl.following(boundaryOffset)
                        if (nextBoundary == -1) {
                            return null
                        }
                        return pickDistinctPair(boundaryOffset, nextBoundary)
                    }
                    boundaryOffset = impl.following(boundaryOffset)
                } while (boundaryOffset != -1)
                return null
            }
            else -> { // case: WORD
                if (getText().length <= 0 || offset >= getText().length) {
                    return null
                } else if (offset < 0) {
                    adjustedOffset = 0
                }

                var wordBoundary = adjustedOffset
                do {
                    // The second clause holds only when the first does, so any letter or digit at
                    // wordBoundary starts the range, even in the middle of a word.
                    if (isWordCodePointAt(wordBoundary) ||
                        isWordCodePointAt(wordBoundary) && (wordBoundary == 0 || !isWordCodePointAt(wordBoundary - 1))
                    ) {
                        val wordEnd = impl.following(wordBoundary)
                        // Only the first candidate is tried. With a word iterator, "hello" at 2
                        // gives 2..5, and "hi there" at 2 skips the space to give 3..8.
                        return if (wordEnd == -1 || !isWordEnd(wordEnd)) {
                            null
                        } else {
                            pickDistinctPair(wordBoundary, wordEnd)
                        }
                    }
                    wordBoundary = impl.following(wordBoundary)
                } while (wordBoundary != -1)
                return null
            }
        }
    }

    override fun findPrecedingWordRange(offset: Int): IntArray? {
        var adjustedOffset = offset
        when (mode) {
            GRAPHEME -> {
                val textLength = getText().length
                if (textLength <= 0 || offset <= 0) {
                    return null
                } else if (offset > textLength) {
                    adjustedOffset = textLength
                }

                var boundaryOffset = adjustedOffset
                do {
                    // Mirrors the forward search: a boundary offset pairs with the boundary before
                    // it, and otherwise the search steps back first.
                    if (impl.isBoundary(boundaryOffset)) {
                        val previousBoundary = impl.preceding(boundaryOffset)
                        if (previousBoundary == -1) {
                            return null
                        }
                        return pickDistinctPair(previousBoundary, boundaryOffset)
                    }
                    boundaryOffset = impl.preceding(boundaryOffset)
                } while (boundaryOffset != -1)
                return null
            }
            else -> { // case: WORD
                val textLength = getText().length
                if (textLength <= 0 || offset <= 0) {
                    return null
                } else if (offset > textLength) {
                    adjustedOffset = textLength
                }

                var wordBoundary = adjustedOffset
                do {
                    // isWordEnd already requires a letter or digit before index, so this accepts
                    // offset 0 or any offset right after a letter or digit.
                    if (wordBoundary <= 0 || isWordCodePointAt(wordBoundary - 1) || isWordEnd(wordBoundary)) {
                        val previousBoundary = impl.preceding(wordBoundary)
                        // The start must be a letter or digit that begins a word. With a word
                        // iterator, "hello" at 3 gives 0..3 and "hi there" at 8 gives 3..8.
                        return if (previousBoundary == -1 ||
                            !isWordCodePointAt(previousBoundary) ||
                            previousBoundary != 0 && isWordCodePointAt(previousBoundary - 1)
                        ) {
                            null
                        } else {
                            pickDistinctPair(previousBoundary, wordBoundary)
                        }
                    }
                    wordBoundary = impl.preceding(wordBoundary)
                } while (wordBoundary != -1)
                return null
            }
        }
    }
}
