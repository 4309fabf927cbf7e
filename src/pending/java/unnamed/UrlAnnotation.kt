package unnamed

/**
 * Wraps a single URL string as a FieldSource.
 */
data class UrlAnnotation(
    val url: String,
) : FieldSource
