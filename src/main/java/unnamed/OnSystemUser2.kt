/*
 * Holds a user's id, full name, short name, initials and optional picture URL, exposed to Java as
 * fields.
 */
package unnamed

data class OnSystemUser2(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val shortName: String,
    @JvmField val initials: String,
    @JvmField val pictureUrl: String?
) {
    override fun toString(): String =
        "OnSystemUser(id=$id, name=$name, shortName=$shortName, initials=$initials, pictureUrl=$pictureUrl)"
}
