/*
 * Holds one locally stored activity attachment with an optional file path, duration and size.
 */
package unnamed

import okio.Path

internal data class ActivityLocalAttachmentEntity(
    val id: String,
    val activityId: String,
    val type: String,
    val uri: String,
    val file: Path?,
    val duration: Long,
    val size: Long
)
