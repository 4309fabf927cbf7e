/*
 * Describes a file by name, optional type and size, plus a callback writing its bytes.
 */
package unnamed

import java.io.OutputStream

data class MediaContent(
    val fileName: String,
    val mimeType: String?,
    val sizeBytes: Long?,
    val write: (OutputStream) -> Unit,
)
