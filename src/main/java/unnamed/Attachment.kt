package unnamed

/** An attachment (as NamedUrlAdapter reads it): its `name`, `url` and `mimeType`. */
data class Attachment(
    @JvmField val name: String?,
    @JvmField val url: String,
    @JvmField val mimeType: String?,
)
