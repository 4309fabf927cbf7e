/*
 * Audio item state: url, attachment and slider state, optional click and long-click callbacks
 * taking a string, and optional upload progress; the background defaults to
 * CornerShapes.allCorners(9f).
 */
package unnamed

public data class Audio(
    val itemId: String,
    val url: String,
    val attachmentState: FileItem,
    val audioSliderState: AudioSliderState,
    val backgroundShape: OutlineFactory = CornerShapes.allCorners(9f),
    val onContainerClick: ((String) -> Unit)? = null,
    val onContainerLongClick: ((String) -> Unit)? = null,
    val uploadProgress: Float? = null,
) : AudioContent
