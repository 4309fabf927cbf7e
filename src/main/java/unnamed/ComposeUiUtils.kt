package unnamed

/** A media file whose length can be read, as [ComposeUiUtils.mimeToFileType] tells it from a mime type. */
sealed interface MediaFileType

/** An audio file (an `audio/` mime type). */
data object UnsupportedType : MediaFileType

/** A video file (a `video/` mime type). */
data object UnknownType : MediaFileType

object ComposeUiUtils {
    /**
     * Audio and video mime types (case and surrounding blanks aside) give their kind; any other type
     * gives null.
     */
    @JvmStatic
    fun mimeToFileType(mimeType: String): MediaFileType? {
        val mime = mimeType.trim().lowercase()
        return when {
            mime.startsWith("video/") -> UnknownType
            mime.startsWith("audio/") -> UnsupportedType
            else -> null
        }
    }
}
