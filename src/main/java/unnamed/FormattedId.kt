package unnamed

/** A response object that FormattedIdAdapter reads. */
data class FormattedId(
    @JvmField val id: String,
    @JvmField val formatted: String,
)
