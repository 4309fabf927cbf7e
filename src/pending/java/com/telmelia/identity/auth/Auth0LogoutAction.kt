package com.telmelia.identity.auth

import android.app.Application
import com.telmelia.di.kotlininject.AuthLogoutBridge
import com.telmelia.opentelemetry.api.withSpan
import java.lang.ref.WeakReference
import unnamed.ActivityContext
import unnamed.AppScopedLoader
import unnamed.AuthConfig
import unnamed.AuthLogoutHandler
import unnamed.AuthTokens
import unnamed.Workspace

class Auth0LogoutAction(
    application: Application,
    private val config: AuthConfig,
    authProvider: AuthLogoutBridge,
) : AppScopedLoader(application),
    AuthLogoutHandler {
    private val authProvider: AuthLogoutHandler = authProvider

    override fun createAuth0Launcher(
        activityContext: ActivityContext,
    ): Any {
        // Held weakly so the launcher does not keep the activity alive
        val activityRef = WeakReference(activityContext)
        return suspend {
            // If the activity has been garbage-collected, the launcher yields null and logout is
            // skipped.
            activityRef.get()?.let { config.logout(it) }
        }
    }

    override suspend fun invoke(
        workspace: Workspace,
        tokens: AuthTokens,
        reason: AuthLogoutAction.Reason,
    ) = withSpan("Auth0LogoutAction") {
        start(tokens)
        // Runs only after start returns, so if start throws, the bridged handler never sees this
        // logout.
        authProvider.invoke(workspace, tokens, reason)
    }
}
