package com.telmelia.identity.auth

import android.app.Application
import com.telmelia.opentelemetry.api.withSpan
import java.lang.ref.WeakReference
import androidx.activity.ComponentActivity as ActivityContext
import kotlinx.coroutines.CoroutineScope
import unnamed.AppScopedLoader
import unnamed.AuthResult
import unnamed.AuthConfig2 as AuthConfig

class Auth0LoginAction(
    application: Application,
    val config: AuthConfig,
) : AppScopedLoader(application), AuthLoginAction {
    /** The launcher that [LauncherActivityCallbacks][unnamed.LauncherActivityCallbacks] keeps for the launcher activity. */
    val launcher: Auth0LauncherLambda?
        get() = cachedValue as? Auth0LauncherLambda

    override fun load(
        activityContext: ActivityContext,
    ): Any {
        // Held weakly so the launcher does not keep the activity alive
        val activityRef = WeakReference(activityContext)
        // If the activity has been garbage-collected, the launcher fails and login is never
        // attempted.
        return Auth0LauncherLambda(activityRef, this)
    }

    suspend fun invoke(
        loginFlow: AuthLoginAction.LoginFlow,
    ): Any? =
        withSpan("Auth0LoginAction") {
            // Traced under a span named after this action.
            start(loginFlow)
        }

    private suspend fun CoroutineScope.start(loginFlow: AuthLoginAction.LoginFlow): AuthResult =
        LoginSpanLambda(this@Auth0LoginAction, loginFlow).invoke(this)
}
