package unnamed

/**
 * Whether a member of this role may manage the workspace's numbers that are not assigned to them
 * (no file in the tree gives the rule; owners and admins, as
 * MessagingBlockedEvaluator treats those two roles as the workspace's administrators).
 */
fun String?.canManageUnassignedNumbers(): Boolean = this == "owner" || this == "admin"
