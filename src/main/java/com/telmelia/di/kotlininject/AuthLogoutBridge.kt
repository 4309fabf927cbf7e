package com.telmelia.di.kotlininject

import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.identity.auth.AuthLogoutAction
import unnamed.AppException
import unnamed.AuthLogoutHandler
import unnamed.AuthTokens
import unnamed.Failure
import unnamed.LogoutParams
import unnamed.UseCase2
import unnamed.ValueProvider3
import unnamed.Workspace

class AuthLogoutBridge(
    private val componentProvider: ValueProvider3,
) : AuthLogoutHandler {
    /**
     * Passes workspace, tokens and reason into LogoutParams unchanged and runs the use case with
     * default options. A failed run comes back as an [AppException]; a successful one as null.
     */
    override suspend fun logout(
        workspace: Workspace,
        authTokens: AuthTokens?,
        reason: AuthLogoutAction.Reason,
    ): AppException? {
        // The provider must return a UseCase2; any other type throws ClassCastException here.
        @Suppress("UNCHECKED_CAST")
        val logout = componentProvider.get() as UseCase2
        return (logout.invokeWithDefaults(
            LogoutParams(
                workspace = workspace,
                authTokens = authTokens,
                reason = reason,
            )
        ) as? Failure)?.let { AppException(it.message, it.throwable) }
    }
}
