package unnamed

import okio.Path

data class LocalAttachment(
    val id: String,
    val type: String,
    val uri: String,
    val file: Path?,
    val duration: Long,
    val size: Long,
)
