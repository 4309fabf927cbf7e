/*
 * Pairs an id with its workspace groups, both exposed as Java fields.
 */
package unnamed

data class OrganizationWorkspaceGroups(
    @JvmField val id: String,
    @JvmField val workspaceGroups: WorkspaceGroups
)
