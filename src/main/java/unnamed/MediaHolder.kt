package unnamed

import android.net.Uri

/**
 * What the video viewer shows: the video's uri, or null when it was given none (the screen is then
 * left black).
 */
data class MediaHolder(@JvmField val uri: Uri?)
