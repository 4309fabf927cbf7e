/*
 * Returns the current workspace's stored tokens, or null when no workspace is current or the
 * manager returns none for it.
 */
package com.telmelia.identity.auth

import unnamed.AuthTokens

internal class OpenPhoneAuthLoadAuthTokensSpan(private val auth: OpenPhoneAuth) {

    suspend operator fun invoke(): AuthTokens? {
        val workspace = auth.workspaceManager.getCurrentWorkspace() ?: return null
        return invoke(workspace.workspaceId)
    }

    private suspend operator fun invoke(workspaceId: String): AuthTokens? = auth.workspaceManager.loadAuthTokens(workspaceId)

}
