/*
 * Finds anchor positions along a drag axis. One search picks the anchor closest to a position,
 * another picks the closest anchor only on one side of it, and positionOf reads a stored position.
 * Both searches walk the map in its iteration order and replace the best entry only on a strictly
 * smaller distance, so on a tie the entry met first wins.
 */
package unnamed

import kotlin.math.abs

class MapDraggableAnchors2(private val anchors: Map<out Any, Float>) {
    /**
     * An empty map returns null, and a single entry is returned without measuring. Example: with
     * A=0, B=100 and position 60, the distances are 60 and 40, so the result is B.
     */
    fun findNearestKey(position: Float): Any? {
        var iterator = anchors.entries.iterator()
        var nearestEntry: Map.Entry<Any, Float>? = null
        if (iterator.hasNext()) {
            nearestEntry = iterator.next()
            if (iterator.hasNext()) {
                var currentDistance = abs(position - nearestEntry.value)
                do {
                    val entry = iterator.next()
                    val distance = abs(position - entry.value)
                    if (currentDistance.compareTo(distance) > 0) {
                        nearestEntry = entry
                        currentDistance = distance
                    }
                } while (iterator.hasNext())
            }
        }

        return nearestEntry?.key
    }

    /**
     * An anchor on the wrong side gets infinite distance. Example: with position 50, A=0, B=100
     * and C=200, forward gives A infinity, B 50 and C 150, so B, while backward gives A. If every
     * anchor is on the wrong side, all distances are infinite, none beats the first, and the first
     * entry's key is returned rather than null.
     */
    fun findNearestKeyForDirection(position: Float, forward: Boolean): Any? {
        var iterator = anchors.entries.iterator()
        var nearestEntry: Map.Entry<Any, Float>? = null
        if (iterator.hasNext()) {
            nearestEntry = iterator.next()
            if (iterator.hasNext()) {
                var nearestValue = nearestEntry.value
                var currentDistance = if (forward) {
                    nearestValue - position
                } else {
                    position - nearestValue
                }
                currentDistance = if (currentDistance < 0.0f) Float.POSITIVE_INFINITY else currentDistance
                do {
                    val entry = iterator.next()
                    var entryValue = entry.value
                    val distance = if (forward) {
                        entryValue - position
                    } else {
                        position - entryValue
                    }
                    val adjustedDistance = if (distance < 0.0f) Float.POSITIVE_INFINITY else distance
                    if (currentDistance.compareTo(adjustedDistance) > 0) {
                        nearestEntry = entry
                        currentDistance = adjustedDistance
                    }
                } while (iterator.hasNext())
            }
        }

        return nearestEntry?.key
    }

    fun positionOf(key: Any?): Float {
        // A key that is not in the map gives NaN, not null.
        return anchors.get(key) ?: Float.NaN
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MapDraggableAnchors2) return false
        return anchors == other.anchors
    }

    override fun hashCode(): Int {
        // Derived only from anchors, so it matches equals.
        return anchors.hashCode() * 31
    }

    override fun toString(): String {
        return "MapDraggableAnchors($anchors)"
    }
}
