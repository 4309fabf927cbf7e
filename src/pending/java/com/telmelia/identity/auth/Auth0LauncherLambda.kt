package com.telmelia.identity.auth

import com.auth0.android.NetworkErrorException
import com.auth0.android.authentication.AuthenticationException
import com.telmelia.identity.workspace.AuthTokenPairLoader
import com.telmelia.logging.context.serviceContextOf
import com.telmelia.logging.logger.LogLevel
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import unnamed.ActivityContext
import unnamed.AppHelpers2
import unnamed.AuthConfig
import unnamed.AuthSuccess
import unnamed.FailureResult2
import unnamed.Logger3

class Auth0LauncherLambda(
  private val activityRef: WeakReference<ActivityContext>,
  private val loginAction: Auth0LoginAction
) : suspend (AuthConfig, AuthLoginAction.LoginFlow) -> AuthResult {
  override suspend fun invoke(
    config: AuthConfig,
    flow: AuthLoginAction.LoginFlow
  ): AuthResult {
    // The activity is held weakly; once it is gone, error() throws IllegalStateException, and that
    // exception is not caught below.
    val activity = activityRef.get()
    return if (activity == null) {
      error("Failed to launch login. Activity reference is null")
    } else {
      runCatching {
        val authParams = AppHelpers2.buildAuthParams(config = config)
        com.auth0.android.provider.a(authParams)
          .apply {
            b["scope"] = "openid profile email offline_access"
            b["audience"] = config.audience
            e = AppHelpers2.signInCallbackUrl(config)
            // Tags are applied after scope and audience, so a tag with either key replaces them;
            // null tag values are skipped.
            AppHelpers2.analyticsTags(config).forEach { (key, value) ->
              value?.let { b[key] = it.toString() }
            }
            // Set last, so no analytics tag can replace the connection entry.
            b["connection"] = flow.senderPhoneNumber
          }.a(activity)
      }.map {
        val userProfile = AppHelpers2.authUserFromCredentials(credentials = it)
        val authToken = AuthTokenPairLoader.loadTokenPair(
          authToken = it.a(),
          refreshToken = it.c()
        )
        AuthSuccess(
          userProfile = userProfile,
          authTokenPair = authToken
        )
      }.getOrElse { error ->
        when (error) {
          is CancellationException -> throw error
          is AuthenticationException -> {
            // Network-caused failures and those where b() is true are logged as warnings, all
            // others as errors.
            val severity = if (error.cause !is NetworkErrorException && !error.b()) {
              LogLevel.ERROR
            } else {
              LogLevel.WARNING
            }
            val serviceContext = serviceContextOf(coroutineContext)
            Logger3.dispatchCrash(
              throwable = error,
              severity = severity,
              context = { dispatchFactory ->
                dispatchFactory(
                  serviceContext,
                  error
                )
              },
              message = "Authentication failed",
              send = true
            )
            FailureResult2(
              throwable = error,
              blocked = error.b()
            )
          }
          else -> FailureResult2(
            throwable = error,
            blocked = false
          )
        }
      }
    }
  }
}
