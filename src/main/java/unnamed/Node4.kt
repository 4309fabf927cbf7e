/*
 * Immutable user record: id, display name, initials, email, optional picture URL and a deleted
 * flag. equals and hashCode both cover all six fields, so instances compare by value, for example
 * as map keys or in list diffs. toString writes the same fields with a StringBuilder.
 */
package unnamed

class Node4(
    @JvmField val id: String,
    @JvmField val displayName: String,
    @JvmField val initials: String,
    @JvmField val email: String,
    @JvmField val pictureUrl: String?,
    @JvmField val isDeleted: Boolean
) {
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + displayName.hashCode()
        result = 31 * result + initials.hashCode()
        result = 31 * result + email.hashCode()
        // pictureUrl is the only nullable field and adds 0 when null. The deleted flag still
        // changes the hash, so a deleted and a live record with identical details differ.
        result = 31 * result + (pictureUrl?.hashCode() ?: 0)
        result = 31 * result + isDeleted.hashCode()
        return result
    }

    override fun toString(): String {
        return StringBuilder().apply {
            append("Node(id=")
            append(id)
            append(", displayName=")
            append(displayName)
            append(", initials=")
            append(initials)
            append(", email=")
            append(email)
            append(", pictureUrl=")
            append(pictureUrl)
            append(", isDeleted=")
            append(isDeleted)
            append(')')
        }.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is Node4 && this.id == other.id && this.displayName == other.displayName && this.initials == other.initials && this.email == other.email && this.pictureUrl == other.pictureUrl && this.isDeleted == other.isDeleted
    }
}
