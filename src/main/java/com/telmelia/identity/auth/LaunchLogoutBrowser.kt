/*
 * Opens the Auth0 web logout page for the weakly held activity and waits for the browser flow to
 * finish. The logout builder gets its account and scheme from the given config. Any failure other
 * than cancellation is logged and not rethrown, so callers cannot tell whether logout succeeded.
 */
package com.telmelia.identity.auth

import com.auth0.android.NetworkErrorException
import com.auth0.android.authentication.AuthenticationException
import com.telmelia.logging.context.serviceContextOf
import com.telmelia.logging.logger.LogLevel
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import androidx.activity.ComponentActivity as ActivityContext
import com.auth0.android.provider.WebAuthProvider
import unnamed.AppHelpers2
import unnamed.AppLogger
import unnamed.AuthConfig2 as AuthConfig
import unnamed.ErrorLogLambda

internal class LaunchLogoutBrowser(
    private val launcher: Auth0LogoutAction,
    private val activityRef: WeakReference<ActivityContext>,
) {
    /**
     * Returns normally after any logged failure. Only coroutine cancellation escapes to the
     * caller.
     */
    suspend operator fun invoke(config: AuthConfig) {
        runCatching {
            // The activity may already have been collected. error() then throws
            // IllegalStateException into onFailure, where it is logged at WARNING because it is
            // not an AuthenticationException.
            val activity =
                activityRef.get()
                    ?: error("Auth0LogoutAction -> Can not launch browser for logout, activity is null")
            val logoutBuilder = WebAuthProvider.logout(AppHelpers2.auth0Account(config))
            logoutBuilder.withScheme(AppHelpers2.scheme(config))
            logoutBuilder.await(activity)
        }.onFailure { error ->
            when (error) {
                is CancellationException -> {
                    // runCatching also catches CancellationException, so it is rethrown here to
                    // keep cancellation of the calling coroutine working.
                    throw error
                }
                else -> {
                    // Network failures are only logged as warnings
                    val level =
                        if (error is AuthenticationException &&
                            error.cause !is NetworkErrorException &&
                            !error.isCanceled
                        ) {
                            // ERROR only when the cause is not a NetworkErrorException and the
                            // logout was not cancelled.
                            LogLevel.ERROR
                        } else {
                            LogLevel.WARNING
                        }
                    // The log context is taken from the calling coroutine's context.
                    val serviceContext = serviceContextOf(coroutineContext)
                    AppLogger.log(
                        "Universal logout failed",
                        error,
                        ErrorLogLambda(serviceContext, error, 1),
                        level,
                        true
                    )
                }
            }
        }
    }
}
