/*
 * Edit-message event listing gallery item strings and the position to start at.
 */
package unnamed

data class ShowGalleryImageViewer(
    val items: ArrayList<String>,
    val startingPosition: Int,
) : EditMessageEvent
