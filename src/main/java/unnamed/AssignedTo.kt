package unnamed

/**
 * Assignee details; pictureUrl is nullable and userGroups is untyped.
 */
data class AssignedTo(val id: String, val displayName: String, val pictureUrl: String?, val initials: String, val isDeleted: Boolean, val userGroups: List<*>)
