/*
 * Wraps one User6. Two instances are equal only if they have the exact same runtime class and
 * equal users. The hash is 31 * 0 + user.hashCode(), which is just the user's hash.
 */
package unnamed

 class Presence3(
  @JvmField val user: User6
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other == null || this::class != other::class) return false

    if (user != (other as Presence3).user) return false


    return true
  }
  override fun hashCode(): Int {
    var result = 0
    result = 31 * result + user.hashCode()
    return result
  }
  override fun toString(): String = "Presence(user=$user)"
}
