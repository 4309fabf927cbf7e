/*
 * Locally held attachment: id, type, URI, optional okio file path, duration and size.
 */
package unnamed

import okio.Path

data class LocalAttachmentApiEntity(
    val id: String,
    val type: String,
    val uri: String,
    val file: Path?,
    val duration: Long,
    val size: Long
)
