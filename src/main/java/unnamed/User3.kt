/*
 * An id and display name pair; JvmField exposes both as plain fields to Java.
 */
package unnamed

public data class User3(
    @JvmField val id: String,
    @JvmField val displayName: String,
)
