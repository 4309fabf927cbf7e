/*
 * Pairs an optional input text with a selected IntRange as use-case parameters, compared and
 * hashed by both values.
 */
package unnamed

import kotlin.ranges.IntRange

class TextRangeParams(
  @JvmField val inputText: CharSequence?,
  @JvmField val selectedRange: IntRange,
) : UseCaseParams {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TextRangeParams) return false

    // Text equality uses the CharSequence's own equals: content for a String, identity for a
    // StringBuilder.
    if (inputText != other.inputText) return false
    if (selectedRange != other.selectedRange) return false

    return true
  }

  override fun hashCode(): Int {
    var result = inputText?.hashCode() ?: 0
    result = 31 * result + selectedRange.hashCode()

    return result
  }

  override fun toString(): String {
    return "Params(inputText=$inputText, selectedRange=$selectedRange)"
  }
}
