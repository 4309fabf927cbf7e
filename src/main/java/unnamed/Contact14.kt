/*
 * Holds a contact id with optional display name, initials and picture URL.
 */
package unnamed

data class Contact14(
    @JvmField val id: String,
    @JvmField val displayName: String?,
    @JvmField val initials: String?,
    @JvmField val pictureUrl: String?,
)
