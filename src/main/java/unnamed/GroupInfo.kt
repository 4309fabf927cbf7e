/*
 * Immutable value holding a group's id, name, optional symbol and subtitle.
 */
package unnamed

data class Group(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val symbol: String?,
    @JvmField val subtitle: String
)
