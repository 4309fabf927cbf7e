/*
 * Computes a vertical menu coordinate from anchor and menu alignments plus a fixed offset.
 */
package unnamed

public data class VerticalMenuPosition(
    private val menuAlignment: VerticalAlignment,
    private val anchorAlignment: VerticalAlignment,
    private val offset: Int,
) : ScoreCalculator {

    /**
     * Adds gw.b, the anchor's alignment within gw.b(), minus the menu's alignment within height i,
     * plus offset; for example, 100 + 10 - 4 + 2 = 108. l is ignored.
     */
    override fun calculate(gw: gw8, l: Long, i: Int): Int {
        val startPosition = anchorAlignment.align(0, gw.b())
        val maxPosition = -menuAlignment.align(0, i)

        return gw.b + startPosition + maxPosition + offset
    }

    override fun toString(): String {
        return "Vertical(" +
            "menuAlignment=" + menuAlignment +
            ", anchorAlignment=" + anchorAlignment +
            ", offset=" + offset + ')'
    }
}
