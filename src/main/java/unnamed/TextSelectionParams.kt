/*
 * Pairs optional input text with a selected index range as use-case parameters.
 */
package unnamed

import kotlin.ranges.IntRange

internal data class TextSelectionParams(val inputText: CharSequence?, val selectedRange: IntRange) : UseCaseParams {
    override fun toString() = "Params(inputText=$inputText, selectedRange=$selectedRange)"
}
