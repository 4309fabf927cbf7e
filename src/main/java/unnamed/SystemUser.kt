/*
 * Describes a system user by id, name, initials and an optional picture URL, with equality and
 * hashing over all four fields.
 */
package unnamed

class SystemUser(
    val id: String,
    val name: String,
    val initials: String,
    val pictureUrl: String?
) {
    override fun equals(
        other: Any?
    ): Boolean {
        // Two instances are equal only if id, name, initials and pictureUrl all match, and two
        // null pictureUrl values count as a match.
        var equal: Boolean = true
        if (this === other) {
            return equal
        }
        if (other !is SystemUser) {
            equal = false
            return equal
        }
        if (id != other.id) {
            equal = false
            return equal
        }
        if (name != other.name) {
            equal = false
            return equal
        }
        if (initials != other.initials) {
            equal = false
            return equal
        }
        if (pictureUrl != other.pictureUrl) {
            equal = false
            return equal
        }
        return equal
    }
    override fun hashCode(): Int {
        val idHash: Int = id.hashCode()
        val nameHash: Int = name.hashCode()
        val initialsHash: Int = initials.hashCode()
        // A null pictureUrl adds 0, so a user without a picture hashes as ((id*31 + name)*31 +
        // initials)*31.
        val pictureUrlHash: Int = if (pictureUrl != null) pictureUrl.hashCode() else 0
        // The nested form multiplies earlier fields by higher powers of 31, so swapping two field
        // values usually changes the hash.
        return pictureUrlHash + (initialsHash + (nameHash + (idHash * 0x1f)) * 0x1f) * 0x1f
    }
    override fun toString(): String {
        val sb: StringBuilder = StringBuilder("SystemUser(id=")
        sb.append(id)
        sb.append(", name=")
        sb.append(name)
        sb.append(", initials=")
        sb.append(initials)
        sb.append(", pictureUrl=")
        sb.append(pictureUrl)
        sb.append(")")
        return sb.toString()
    }
}
