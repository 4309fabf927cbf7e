/*
 * An action carrying a video's Uri and display name.
 */
package unnamed

import android.net.Uri

data class PlayVideo(
    val uri: Uri,
    val name: String
) : Action
