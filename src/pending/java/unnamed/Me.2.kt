package unnamed

/**
 * userGroups may be empty or hold null entries.
 */
data class Me(
    val id: String,
    val userGroups: List<UserGroup5?>,
)
