/*
 * Tries to log in with a Google account that is already signed in, returning an outcome object for
 * each case. The RequestContext entry point runs the check on the IO dispatcher. The internal
 * function returns early when there is no cached account or no ID token.
 */
package com.telmelia.feature.onboarding.login

import android.content.Context
import googlesignin.GoogleSignInCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import onboarding.LoginResult
import onboarding.LoginWithGoogleUseCase
import outcome.NoAccount
import result.AuthFailed
import result.NoToken
import tracing.RequestContext

internal suspend fun RequestContext.checkForGoogleLoginAndAuthenticateUseCase(context: Context, loginUseCase: LoginWithGoogleUseCase): Any = withContext(Dispatchers.IO) {
    checkForGoogleLoginAndAuthenticateUseCaseInternal(context, loginUseCase)
}

internal suspend fun checkForGoogleLoginAndAuthenticateUseCaseInternal(context: Context, loginUseCase: LoginWithGoogleUseCase): Any {
    val account = GoogleSignInCache.getInstance(context)
        .account ?: return NoAccount
    val idToken = account.idToken ?: return NoToken

    // SUCCESS is returned as the LoginResult itself, while the other results map to outcome
    // objects, so callers must type-check the Any result.
    return loginUseCase(idToken).let {
        when (it) {
            LoginResult.SUCCESS -> it
            LoginResult.FAILURE -> AuthFailed
            // A cancelled login is reported as NoAccount.
            LoginResult.CANCELLED -> NoAccount
        }
    }
}
