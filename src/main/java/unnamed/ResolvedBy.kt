/*
 * Holds an id, display name, initials and optional picture URL, exposed as plain Java fields.
 */
package unnamed

data class ResolvedBy(
    @JvmField val id: String,
    @JvmField val displayName: String,
    @JvmField val initials: String,
    @JvmField val pictureUrl: String?
)
