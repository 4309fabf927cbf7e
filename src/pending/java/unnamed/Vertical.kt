/*
 * Computes a vertical offset: content filling the space within margins goes through scaledRound of
 * the spare space, otherwise the aligned position is clamped between the margins.
 */
package unnamed

import kotlin.ranges.coerceIn

data class Vertical(
    val alignment: AlignmentBias,
    val margin: Int
) : PositionCalculator {

    override fun calculate(density: ScreenDensity, clientSize: Long, contentSize: Int): Int {
        (clientSize.toInt()).let { clientSize ->
             return  if (contentSize >= clientSize - 2 * margin)
            RoundingMath.scaledRound(
                clientSize - contentSize,
                2.0f,
                1.0f)
        else {
            (alignment.align(contentSize, clientSize))
                .coerceIn(margin, clientSize - margin - contentSize)
        }
        } } }
