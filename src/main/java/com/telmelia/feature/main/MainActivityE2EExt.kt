package com.telmelia.feature.main

import auth.AuthSessionEntity
import com.telmelia.BaseApplication
import com.telmelia.di.AppComponent
import com.telmelia.identity.workspace.AuthTokens
import unnamed.RequestContext
import unnamed.Workspace
import unnamed.WorkspaceDetails

/**
 * Signs in from the launch extras of an end-to-end or impersonation run: saves the workspace of
 * [userId] in [activeOrganizationId] as the current one, together with [idToken] as its access
 * token (no refresh token), and the same token as the session of the auth store, which the sign-in
 * state reads (the workspace store is taken in from it only on its first run).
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
        authTokens = tokenPair,
        isCurrent = true
    )
    ((application as BaseApplication).generatedComponent() as AppComponent).authenticationLocalDataSource()
        .saveTokens(RequestContext("MainActivity_signInWithIdToken"), AuthSessionEntity(userId, idToken, idToken, null))
}
