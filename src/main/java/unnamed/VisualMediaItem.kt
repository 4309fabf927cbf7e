/*
 * Holds a visual media url, its media type and optional upload progress.
 */
package unnamed

import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.VisualMediaType

data class VisualMediaItemState(
  val url: String,
  val type: VisualMediaType,
  val uploadProgress: Float?
)
