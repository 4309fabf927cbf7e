/*
 * Apollo fragment data for a user avatar holding an id, initials and an optional picture URL,
 * compared and hashed over all three fields.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

class UserAvatarWithoutPresence(id: String, initials: String, pictureUrl: String?) :
    Fragment.Data {
    val id: String
    val initials: String
    @JvmField
    val pictureUrl: String?

    init {
        this.id = id
        this.initials = initials
        this.pictureUrl = pictureUrl
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserAvatarWithoutPresence) return false

        if (this.id != other.id) return false
        if (this.initials != other.initials) return false
        if (this.pictureUrl != other.pictureUrl) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + initials.hashCode()
        // Kotlin's hashCode on a nullable receiver yields 0 for null, so a missing picture URL
        // contributes 0, the same result as the ?: 0 form used in the other classes.
        result = 31 * result + pictureUrl.hashCode()
        return result
    }

    override fun toString(): String =
        "UserAvatarWithoutPresence(id=$id, initials=$initials, pictureUrl=$pictureUrl)"
}
