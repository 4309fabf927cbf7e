/*
 * Finds anchor keys by position in a key-to-position map, either nearest overall or nearest in one
 * direction. Missing positions are reported as NaN, and equality and hashing depend only on the
 * map.
 */
package unnamed

import kotlin.math.abs

internal class MapDraggableAnchors<T>(val anchors: Map<T, Float>) {

    /**
     * Ties go to the first anchor in map iteration order; an empty map gives null.
     */
    fun findClosestAnchor(position: Float): T? {
        return anchors.minByOrNull { (_, anchorPosition) ->
            abs(position - anchorPosition)
        }?.key
    }

    // Anchors lying on the wrong side of the position count as infinitely far away.
    fun findClosestAnchor(position: Float, searchUpwards: Boolean): T? {
        return anchors
            .minByOrNull { (_, anchorPosition) ->
                val delta = if (searchUpwards) anchorPosition - position else position - anchorPosition
                // Position 100 searching upwards: anchor 150 scores 50, anchor 80 scores infinity.
                // If every anchor lies behind, the first one is still returned.
                if (delta < 0) Float.POSITIVE_INFINITY else delta
            }
            ?.key
    }

    fun minPosition() = anchors.values.minOrNull() ?: Float.NaN

    fun anchorPosition(anchor: T): Float = anchors[anchor] ?: Float.NaN

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MapDraggableAnchors<*>) return false

        return anchors == other.anchors
    }

    override fun hashCode(): Int {
        return 31 * anchors.hashCode()
    }

    override fun toString(): String {
        return "MapDraggableAnchors($anchors)"
    }
}
