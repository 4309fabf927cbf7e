package unnamed

/**
 * Pairs an organization id with its user list. Equality compares both fields.
 */
data class OrganizationUsers(
    val id: String,
    val users: OrganizationUserList
)
