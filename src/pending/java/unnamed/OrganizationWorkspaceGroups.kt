package unnamed

/**
 * Pairs an id with its workspace groups. Equality compares both fields.
 */
data class OrganizationWorkspaceGroups(
    val id: String,
    val workspaceGroups: WorkspaceGroups
)
