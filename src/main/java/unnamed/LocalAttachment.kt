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

/**
 * A file picked or shared into the composer: [fileUri] is where it came from, [localFile] the
 * app's own copy, [audioDuration] its length in seconds (0 unless it is audio or video).
 */
fun LocalAttachment(
    id: String,
    contentType: String,
    fileUri: String,
    localFile: Path,
    audioDuration: Long,
    size: Long,
): LocalAttachment = LocalAttachment(id = id, type = contentType, uri = fileUri, file = localFile, duration = audioDuration, size = size)

/** The app's own copy of the file; attachments made through the composer always have one. */
val LocalAttachment.localFile: Path
    get() = checkNotNull(file) { "attachment $id has no local file" }
