/*
 * A selection's start and end positions and whether its handles crossed.
 */
package unnamed

data class Selection(
    val start: OffsetPosition,
    val end: OffsetPosition,
    val handlesCrossed: Boolean,
)
