/*
 * User id and display name, exposed to Java as fields through JvmField.
 */
package unnamed

data class UserSummary2(
    @JvmField val id: String,
    @JvmField val displayName: String
) {
    override fun toString(): String = "User2(id=$id, displayName=$displayName)"
}
