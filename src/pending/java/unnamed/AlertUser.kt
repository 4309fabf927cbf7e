package unnamed

/**
 * isDeleted is a flag; a deleted user still carries id, initials and name.
 */
data class AlertUser(
  @JvmField val id: String,
  @JvmField val initials: String,
  @JvmField val displayName: String,
  @JvmField val pictureUrl: String?,
  @JvmField val isDeleted: Boolean,
) : ItemModel<AlertUser>
