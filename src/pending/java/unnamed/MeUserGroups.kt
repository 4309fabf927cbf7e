package unnamed

/**
 * Current user with the user groups they belong to.
 */
data class Me(
  @JvmField val id: String,
  @JvmField val userGroups: List<UserGroupItem>,
)
