/*
 * Pairs a workspace with its auth state and whether it is the current one.
 */
package unnamed

data class WorkspaceState(
    val workspace: Workspace,
    val isCurrent: Boolean,
    val authState: AuthState
)
