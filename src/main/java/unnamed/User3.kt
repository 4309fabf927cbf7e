package unnamed

/**
 * Only id and displayName, both non-null; data-class equality compares both.
 */
public data class User3(
    val id: String,
    val displayName: String,
)
