/*
 * Use-case parameters holding input text and a selected index range; toString prints them under
 * the name Params.
 */
package unnamed

import kotlin.ranges.IntRange

data class Params4(
  val input: String,
  val selectedRange: IntRange,
) : UseCaseParams {
  override fun toString(): String = "Params(input=$input, selectedRange=$selectedRange)"
}
