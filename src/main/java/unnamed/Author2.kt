/*
 * Holds a typename, an id and an AlertUser; equals compares all three, and hashCode folds the same
 * three with factor 31, so equal instances always share a hash code.
 */
package unnamed

class Author2(
  val typename: String,
  val id: String,
  val alertUser: AlertUser
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Author2) return false
    return typename == other.typename &&
        id == other.id &&
        alertUser == other.alertUser
  }

  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = 31 * result + id.hashCode()
    result = 31 * result + alertUser.hashCode()
    return result
  }

  override fun toString(): String {
    return "Author(__typename=$typename, id=$id, alertUser=$alertUser)"
  }
}
