/*
 * Holds a system user's id, optional picture URL, initials and name. Equality and hashing run over
 * all four fields, and equals and hashCode combine them in the same order.
 */
package unnamed

class OnSystemUser3(
  @JvmField val id: String,
  @JvmField val pictureUrl: String?,
  @JvmField val initials: String,
  @JvmField val name: String,
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OnSystemUser3) return false

    if (id != other.id) return false
    if (pictureUrl != other.pictureUrl) return false
    if (initials != other.initials) return false

    return name == other.name
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    // A null pictureUrl contributes 0, which keeps the hash consistent with equals, since equals
    // treats two null pictures as equal.
    result = 31 * result + (pictureUrl?.hashCode() ?: 0)
    result = 31 * result + initials.hashCode()

    return 31 * result + name.hashCode()
  }

  override fun toString(): String {
    return "OnSystemUser(id=$id, pictureUrl=$pictureUrl, initials=$initials, name=$name)"
  }
}
