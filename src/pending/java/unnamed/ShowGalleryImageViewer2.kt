package unnamed

import java.util.ArrayList
import com.telmelia.models.contact.MediaItem

/**
 * The internal constructor means instances are created only inside this module.
 */
data class ShowGalleryImageViewer internal constructor(
    val items: ArrayList<MediaItem>, val startingPosition: Int
) : NavigationEvent
