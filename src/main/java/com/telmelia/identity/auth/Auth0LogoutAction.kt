package com.telmelia.identity.auth

import android.app.Application
import com.telmelia.di.kotlininject.AuthLogoutBridge
import com.telmelia.opentelemetry.api.withSpan
import java.lang.ref.WeakReference
import androidx.activity.ComponentActivity as ActivityContext
import unnamed.AppScopedLoader
import unnamed.AuthConfig2 as AuthConfig
import unnamed.AppException
import unnamed.AuthLogoutHandler
import unnamed.AuthTokens
import unnamed.Workspace

class Auth0LogoutAction(
    application: Application,
    val config: AuthConfig,
    authProvider: AuthLogoutBridge,
) : AppScopedLoader(application),
    AuthLogoutHandler {
    internal val authProvider: AuthLogoutHandler = authProvider

    /**
     * The browser step of the logout, as [LauncherActivityCallbacks][unnamed.LauncherActivityCallbacks]
     * keeps it for the launcher activity; null until a launcher activity is created.
     */
    internal val beforeLogout: LaunchLogoutBrowser?
        get() = cachedValue as? LaunchLogoutBrowser

    override fun load(
        activityContext: ActivityContext,
    ): Any {
        // Held weakly so the launcher does not keep the activity alive
        val activityRef = WeakReference(activityContext)
        // If the activity has been garbage-collected, the launcher logs the failure and the
        // browser step is skipped.
        return LaunchLogoutBrowser(this, activityRef)
    }

    override suspend fun logout(
        workspace: Workspace,
        tokens: AuthTokens?,
        reason: AuthLogoutAction.Reason,
    ): AppException? = withSpan("Auth0LogoutAction") {
        // The browser step runs first; the bridged handler sees this logout after it returns,
        // whether or not it failed.
        LogoutSpanBlock(tokens, this@Auth0LogoutAction, workspace, reason).invoke(this)
    }
}
