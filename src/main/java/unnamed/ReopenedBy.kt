/*
 * Pairs an id with a display name that cannot be null.
 */
package unnamed

data class ReopenedBy(
    @JvmField val id: String,
    @JvmField val displayName: String,
)
