/*
 * Navigation event opening a gallery viewer at a starting position.
 */
package unnamed

import java.util.ArrayList

data class ShowGalleryImageViewer internal constructor(
    val items: ArrayList<MediaItem>, val startingPosition: Int
) : NavigationEvent
