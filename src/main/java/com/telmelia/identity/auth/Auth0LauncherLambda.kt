/*
 * A suspend function object runs an Auth0 web sign-in on a weakly held activity and turns the
 * outcome into an AuthResult. It builds the login parameters from the config and adds the scope,
 * audience, redirect URI, tracking parameters and connection. It then awaits the browser result
 * and converts the returned credentials into a user profile and a token pair. Coroutine
 * cancellation propagates, and every other failure becomes a FailureResult2.
 */
package com.telmelia.identity.auth

import com.auth0.android.NetworkErrorException
import com.auth0.android.authentication.AuthenticationException
import com.telmelia.identity.workspace.AuthTokenPairLoader
import com.telmelia.feature.sync.attachContext
import com.telmelia.logging.context.serviceContextOf
import com.telmelia.logging.logger.LogLevel
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import androidx.activity.ComponentActivity as ActivityContext
import com.auth0.android.provider.WebAuthProvider
import unnamed.AppHelpers2
import unnamed.AuthConfig2 as AuthConfig
import unnamed.AuthResult
import unnamed.AuthSuccess
import unnamed.FailureResult2
import unnamed.AppLogger

class Auth0LauncherLambda(
  private val activityRef: WeakReference<ActivityContext>,
  private val loginAction: Auth0LoginAction
) : suspend (AuthConfig, AuthLoginAction.LoginFlow) -> AuthResult {
  override suspend fun invoke(
    config: AuthConfig,
    flow: AuthLoginAction.LoginFlow
  ): AuthResult {
    val activity = activityRef.get()
    // If the activity has already been garbage-collected, error() throws IllegalStateException
    // instead of returning a failure result.
    return if (activity == null) {
      error("Failed to launch login. Activity reference is null")
    } else {
      runCatching {
        val authParams = AppHelpers2.buildAuthParams(config = config)
        WebAuthProvider.login(authParams)
          .apply {
            withScope("openid profile email offline_access")
            withAudience(config.audience)
            withRedirectUri(AppHelpers2.signInCallbackUrl(config))
            // Each non-null tag value is added as its own string parameter, and null values are
            // skipped.
            AppHelpers2.analyticsTags(config).forEach { (key, value) ->
              value?.let { withParameters(mapOf(key to it.toString())) }
            }
            // The flow's senderPhoneNumber selects the Auth0 connection to sign in with.
            withConnection(flow.senderPhoneNumber)
          }.await(activity)
      }.map {
        val userProfile = AppHelpers2.authUserFromCredentials(credentials = it)
        val authToken = AuthTokenPairLoader.loadTokenPair(
          authToken = it.accessToken,
          refreshToken = it.refreshToken
        )
        // Result.map rethrows anything thrown in this block, so a null profile makes the !! throw
        // to the caller rather than become FailureResult2.
        AuthSuccess(
          workspace = userProfile!!,
          authTokens = authToken
        )
      }.getOrElse { error ->
        when (error) {
          is CancellationException -> throw error
          is AuthenticationException -> {
            // Network-caused failures and cancelled sign-ins are logged as warnings, all
            // others as errors.
            val severity = if (error.cause !is NetworkErrorException && !error.isCanceled) {
              LogLevel.ERROR
            } else {
              LogLevel.WARNING
            }
            val serviceContext = serviceContextOf(coroutineContext)
            AppLogger.log(
              throwable = error,
              level = severity,
              block = {
                serviceContext?.let { attachContext(it) }
              },
              message = "Authentication failed"
            )
            // Only a sign-in that the user cancelled is marked recoverable.
            FailureResult2(
              cause = error,
              isRecoverable = error.isCanceled
            )
          }
          else -> FailureResult2(
            cause = error,
            isRecoverable = false
          )
        }
      }
    }
  }
}
