package com.telmelia.identity.auth

import android.app.Application
import com.telmelia.opentelemetry.api.withSpan
import java.lang.ref.WeakReference
import unnamed.ActivityContext
import unnamed.AppScopedLoader
import unnamed.AuthConfig

class Auth0LoginAction(
    application: Application,
    private val config: AuthConfig,
) : AppScopedLoader(application) {
    override fun createAuth0Launcher(
        activityContext: ActivityContext,
    ): Any {
        // Held weakly so the launcher does not keep the activity alive
        val activityRef = WeakReference(activityContext)
        // If the activity has been garbage-collected, the launcher yields null and login is never
        // attempted.
        return suspend {
            activityRef.get()?.let { config.login(it) }
        }
    }

    suspend fun invoke(
        loginFlow: AuthLoginAction.LoginFlow,
    ): Any? =
        withSpan("Auth0LoginAction") {
            // Traced under a span named after this action.
            start(loginFlow)
        }
}
