package com.telmelia.feature.main

import com.telmelia.identity.workspace.AuthTokens
import unnamed.Workspace
import unnamed.WorkspaceDetails

/**
 * Signs in from the launch extras of an end-to-end or impersonation run: saves the workspace of
 * [userId] in [activeOrganizationId] as the current one, together with [idToken] as its access
 * token (no refresh token).
 */
suspend fun MainActivity.signInWithIdToken(
    idToken: String,
    userId: String,
    activeOrganizationId: String
) {
    val tokenPair = AuthTokens(idToken, null)
    workspaceManager.saveWorkspace(
        workspace = Workspace(
            userId = userId,
            details = WorkspaceDetails(
                orgId = activeOrganizationId,
                name = null,
                logoUrl = null
            )
        ),
        tokens = tokenPair,
        setCurrent = true
    )
}
