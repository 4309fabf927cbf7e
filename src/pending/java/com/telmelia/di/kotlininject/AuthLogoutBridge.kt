package com.telmelia.di.kotlininject

import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.identity.auth.AuthLogoutAction
import unnamed.AuthLogoutHandler
import unnamed.AuthTokens
import unnamed.LogoutParams
import unnamed.UseCase2
import unnamed.ValueProvider3
import unnamed.Workspace

internal class AuthLogoutBridge(
    private val componentProvider: ValueProvider3,
) : AuthLogoutHandler {
    /**
     * Passes workspace, tokens and reason into LogoutParams unchanged and runs the use case with
     * default options.
     */
    override suspend fun logout(
        workspace: Workspace,
        authTokens: AuthTokens,
        reason: AuthLogoutAction.Reason,
    ) {
        // The provider must return a UseCase2; any other type throws ClassCastException here.
        @Suppress("UNCHECKED_CAST")
        val logout = componentProvider.get() as UseCase2
        logout.invokeWithDefaults(
            LogoutParams(
                workspace = workspace,
                authTokens = authTokens,
                reason = reason,
            )
        )
    }
}
