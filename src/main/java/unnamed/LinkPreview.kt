package unnamed

/**
 * Decoded preview for a single URL. [domain] strips protocol, www, path, port,
 * query, fragment, and is lowercased.
 */
public data class LinkPreview(
    val url: String,
    val title: String? = null,
    val description: String? = null,
    val imageUrl: String? = null,
    val isLoading: Boolean = false,
) {
    val domain: String
        get() = url
            .substringAfter("://")
            .substringBefore('/')
            .substringBefore('?')
            .substringBefore('#')
            .substringBefore(':')
            .removePrefix("www.")
            .lowercase()
}
