/*
 * Serializable BlocklistAction carrying a type string and an AccountResponse; equality and hash
 * cover both, so the same user under a different type is a different update.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class UserUpdate(
    val type: String,
    val user: AccountResponse
) : BlocklistAction {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserUpdate) return false

        if (type != other.type) return false
        if (user != other.user) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + user.hashCode()
        return result
    }

    override fun toString(): String {
        return "UserUpdate(type=$type, user=$user)"
    }
}
