/*
 * Pairs a LayoutConfig value with an integer of configuration flags.
 */
package unnamed

data class ImageVectorEntry(
    val imageVector: LayoutConfig,
    val configFlags: Int
)
