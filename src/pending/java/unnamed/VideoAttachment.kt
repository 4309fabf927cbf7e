/*
 * Describes a video attachment by path, optional bytes, MIME type and duration. toString prints
 * the byte contents through Arrays.toString.
 */
package unnamed

import java.util.Arrays

internal data class VideoAttachment(
    val platformPath: String?,
    val byteArray: ByteArray? = null,
    val mimeType: String?,
    val durationSeconds: Int? = null,
) : AttachmentItem() {
    override fun toString(): String =
        "Video(platformPath=$platformPath, byteArray=${Arrays.toString(byteArray)}, mimeType=$mimeType, durationSeconds=$durationSeconds)"
}
