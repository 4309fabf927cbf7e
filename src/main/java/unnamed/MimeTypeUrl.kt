package unnamed

/** A response object that MimeTypeUrlSerializer reads. */
data class MimeTypeUrl(
    @JvmField val mimeType: String?,
    @JvmField val url: String,
)
