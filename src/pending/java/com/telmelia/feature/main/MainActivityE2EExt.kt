package com.telmelia.feature.main

import com.telmelia.identity.workspace.AuthTokenPairLoader
import unnamed.RemoteWorkspace
import unnamed.Workspace

/**
 * Saves a workspace built from launch arguments as the current one, together with the token pair
 * loaded for that workspace id.
 */
suspend fun MainActivity.processLaunchArguments(
    workspaceId: String,
    userId: String,
    workspaceName: String
) {
    val tokenPair = AuthTokenPairLoader.loadTokenPair(workspaceId, null)
    workspaceManager.saveWorkspace(
        workspace = Workspace(
            localUserId = userId,
            remote = RemoteWorkspace(
                name = workspaceName,
                signupRequestId = null,
                onboardingState = null
            )
        ),
        tokenPair = tokenPair,
        setAsCurrent = true
    )
}
