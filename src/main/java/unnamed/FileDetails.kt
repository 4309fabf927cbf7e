/*
 * Pairs an okio file path with its MIME type string.
 */
package unnamed

import okio.Path

data class FileDetails(
    val file: Path,
    val mimeType: String,
)
