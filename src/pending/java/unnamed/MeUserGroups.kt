package unnamed

/**
 * Current user with the user groups they belong to.
 */
data class Me(
  val id: String,
  val userGroups: List<UserGroupItem>,
)
