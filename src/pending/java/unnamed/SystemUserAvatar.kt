package unnamed

/**
 * toString renames userId to id; a null pictureUrl prints as null.
 */
data class SystemUserAvatar(val userId: String, val initials: String, val pictureUrl: String?) :
  ComposableSlot4 {
  override fun toString(): String =
    "SystemUserAvatar(id=$userId, initials=$initials, pictureUrl=$pictureUrl)"
}
