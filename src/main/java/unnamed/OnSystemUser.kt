/*
 * Holds an id, name, initials and an optional picture URL.
 */
package unnamed

data class OnSystemUser(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val initials: String,
    @JvmField val pictureUrl: String?,
)
