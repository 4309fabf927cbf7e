/*
 * Logs one workspace out by loading its stored tokens and passing them, with the reason, to the
 * token store, then cleaning up locally whatever the outcome.
 */
package com.telmelia.identity.auth

import com.telmelia.identity.auth.AuthLogoutAction.Reason
import com.telmelia.identity.workspace.WorkspaceManager
import unnamed.Workspace

internal class OpenPhoneAuthLogoutSpan(
    private val auth: OpenPhoneAuth, private val workspace: Workspace, private val reason: Reason
) {

    suspend operator fun invoke() {
        val workspaceManager = auth.workspaceManager
        try {
            // If either call throws, the finally block still cleans up and the exception still
            // propagates.
            val authTokens = workspaceManager.loadAuthTokens(workspace.workspaceId)
            auth.tokenStore.logout(workspace, authTokens, reason)
        } finally {
            clearOrRemove(workspaceManager)
        }
    }

    // Runs whether or not the logout call succeeded; only the token-clearing path resets the current workspace.
    private suspend fun clearOrRemove(workspaceManager: WorkspaceManager) {
        // Only this reason keeps the workspace entry, force-clearing its tokens; every other
        // reason removes the workspace.
        if (reason == Reason.REFRESH_TOKEN_INVALID_HARD) {
            workspaceManager.clearAuthTokens(workspaceId = workspace.workspaceId, force = true)
            workspaceManager.setCurrentWorkspace(null)
        } else {
            workspaceManager.removeWorkspace(workspaceId = workspace.workspaceId)
        }
    }

}
