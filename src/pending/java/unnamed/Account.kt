/*
 * Immutable account summary with id, display name, initials, an optional image URL and presence
 * info; equality and hashing cover all five fields, so a change in presence alone makes two
 * accounts unequal.
 */
package unnamed

class Account(
    val id: String, val displayName: String, val initials: String,
    val imageUrl: String?, val presence: PresenceInfo2
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Account) return false

        if (this.id != other.id) return false
        if (this.displayName != other.displayName) return false
        if (this.initials != other.initials) return false
        if (this.imageUrl != other.imageUrl) return false
        if (this.presence != other.presence) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + displayName.hashCode()
        result = 31 * result + initials.hashCode()
        // imageUrl is the only nullable field and contributes 0 when null; presence relies on
        // PresenceInfo2's own equals and hashCode.
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + presence.hashCode()
        return result
    }

    override fun toString(): String =
        "Account(id=$id, displayName=$displayName, initials=$initials, " +
                "imageUrl=$imageUrl, presence=$presence)"
}
