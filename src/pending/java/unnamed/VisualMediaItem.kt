package unnamed

import com.telmelia.common.android.sharedui.composables.mediagallery.VisualMediaItemState.VisualMediaType

/**
 * uploadProgress is nullable, so an item can exist without a progress value.
 */
data class VisualMediaItemState(
  val url: String,
  val type: VisualMediaType,
  val uploadProgress: Float?
)
