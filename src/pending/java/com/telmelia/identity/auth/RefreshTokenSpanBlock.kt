/*
 * Exchanges an encrypted refresh token for new credentials and maps the outcome to AuthSuccess or
 * FailureResult2. The token is decrypted and a refresh request is built with the action's token
 * store, given request parameters from the config, and run. On success, user info and a token pair
 * are built from the credentials; the pair also uses the refresh token that was sent. Cancellation
 * is rethrown. An AuthenticationException is logged and classed as recoverable or not, and any
 * other error becomes a non-recoverable failure without logging.
 */
package com.telmelia.identity.auth

import com.auth0.android.NetworkErrorException
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.result.Credentials
import com.telmelia.identity.workspace.AuthTokenPairLoader
import com.telmelia.identity.workspace.crypto.decrypt
import com.telmelia.logging.context.serviceContextOf
import com.telmelia.logging.logger.LogLevel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import unnamed.Auth0TokenClient
import unnamed.AppHelpers2
import unnamed.AppLogger
import unnamed.AuthSuccess
import com.telmelia.identity.workspace.crypto.EncryptedString
import unnamed.FailureResult2
import unnamed.SwitchLambda2

private class RefreshTokenSpanBlock(
    private val request: EncryptedString,
    private val context: Auth0RefreshTokenAction,
) {
    /**
     * Returns Any, in practice an AuthSuccess or a FailureResult2.
     */
    suspend operator fun invoke(scope: CoroutineScope): Any {
        // Decryption runs outside runCatching, so its failure reaches the caller as an exception
        // rather than as a FailureResult2.
        val decryptedToken = request.decrypt()
        
        return runCatching {
            val tokenRequest = Auth0TokenClient.refreshToken(
                context.tokenStore, decryptedToken
            )
            tokenRequest.a(AppHelpers2.requestParameters(context.config))
            tokenRequest.b()
        }.fold(
            onSuccess = { credentials: Credentials ->
                val userInfo = AppHelpers2.buildUserInfoFromCredentials(credentials)
                val spanData = AuthTokenPairLoader.loadTokenPair(credentials.a(), decryptedToken)
                AuthSuccess(userInfo, spanData)
            },
            onFailure = { error ->
                when (error) {
                    is CancellationException -> throw error
                    is AuthenticationException -> {
                        val errorCode = error.c
                        // Errors raised inside the SDK itself count as recoverable
                        val isRecoverable = when {
                            // Checks run in order. Example: a non-network error with code
                            // "invalid_grant" is not recoverable, while a null code falls back to
                            // a default that has the internal-error prefix and so counts as
                            // recoverable.
                            error.b() -> true
                            error.cause is NetworkErrorException -> true
                            else -> (errorCode ?: "a0.sdk.internal_error.unknown")
                                .startsWith("a0.sdk.internal_error")
                        }
                        
                        // Uses only the first two recoverability checks, so errors with the SDK
                        // internal-error prefix are recoverable but still logged at ERROR.
                        val level =
                            if (error.cause is NetworkErrorException || error.b()) {
                                LogLevel.WARNING
                            } else {
                                LogLevel.ERROR
                            }
                        
                        val serviceContext = serviceContextOf(scope.coroutineContext)
                        AppLogger.log(
                            "Universal refresh token failed",
                            error,
                            SwitchLambda2(4, serviceContext, error),
                            level,
                            true
                        )
                        
                        // The recoverability flag travels with the error so the caller can decide
                        // whether to retry or log out.
                        FailureResult2(error, isRecoverable)
                    }
                    else -> FailureResult2(error, false)
                }
            }
        )
    }
}
