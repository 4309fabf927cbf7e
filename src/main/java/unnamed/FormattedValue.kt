package unnamed

/** A response object that FormattedValueAdapter reads. */
data class FormattedValue(
    @JvmField val id: String,
    @JvmField val formatted: String,
)
