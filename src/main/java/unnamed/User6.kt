/*
 * Pairs a user id with avatar presence. Equality needs both fields to match, and the hash is 31
 * times the id hash plus the presence hash.
 */
package unnamed

class User6(
    @JvmField val id: String,
    @JvmField val presence: AvatarPresenceInfo
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is User6) return false
        val that = other as User6
        return id == that.id && presence == that.presence
    }

    override fun hashCode(): Int = 31 * id.hashCode() + presence.hashCode()

    override fun toString(): String = "User(id=$id, presence=$presence)"

}
