/*
 * Logs a user in with a Google token and turns the outcome into a GoogleLoginResult. The public
 * function runs inside PerformanceMonitor.measure, which supplies the request context passed down
 * to the repository, and moves to Dispatchers.IO before the private function calls it. A failure
 * is logged and starts a Google sign-out, then an unregistered-account code gives
 * RegistrationRequired and anything else gives Failure.
 */
package com.telmelia.feature.onboarding.login

import unnamed.ErrorCode
import auth.AuthenticationRepository
import unnamed.AppLogger
import com.telmelia.common.performance.PerformanceMonitor
import domain.GoogleLoginResult
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.RequestContext
import result.ApiFailure
import result.ApiSuccess

suspend fun loginWithGoogleUseCase(
    authClient: GoogleSignInClient,
    authenticationRepository: AuthenticationRepository,
    googleAuthenticationToken: String,
): GoogleLoginResult = PerformanceMonitor.measure(RequestContext("LoginWithGoogleUseCase")) { requestContext ->
    withContext(Dispatchers.IO) {
        return@withContext loginWithGoogleUseCaseInternal(
            authClient = authClient,
            requestContext = requestContext,
            authenticationRepository = authenticationRepository,
            googleAuthenticationToken = googleAuthenticationToken
        )
    }
}

private suspend fun loginWithGoogleUseCaseInternal(
    authClient: GoogleSignInClient,
    requestContext: RequestContext,
    authenticationRepository: AuthenticationRepository,
    googleAuthenticationToken: String,
): GoogleLoginResult {
    // Log in with the Google authentication token.
    return when (
        val loginResult = authenticationRepository.loginWithGoogle(
            context = requestContext,
            jwtToken = googleAuthenticationToken,
            "google-oauth2"
        )
    ) {
        is ApiSuccess -> {
            // The value carried by ApiSuccess is dropped; success carries no data.
            GoogleLoginResult.Success
        }

        is ApiFailure -> {
            // On failure, log the error and sign out of Google authentication.
            AppLogger.logError(loginResult.message, loginResult.exception)
            // The sign-out Task is not awaited, so the result below is returned whether or not
            // sign-out has finished.
            authClient.signOut().addOnFailureListener {
                // Sign-out failures are ignored.
            }
            // If the body is not an ErrorCode, or is null, this gives null, the check below fails
            // and the result is Failure; only the code USER_NOT_REGISTERED gives
            // RegistrationRequired.
            val response = loginResult.errorBody as? ErrorCode
            if (response?.code == USER_NOT_REGISTERED)
            // The account isn't registered yet.
                GoogleLoginResult.RegistrationRequired
            else GoogleLoginResult.Failure
        }
    }
}

/** The error code the account service answers with when the Google account has no account. */
private const val USER_NOT_REGISTERED = "USER_NOT_REGISTERED"
