package com.telmelia.domain.implementation.usecase

import auth.AuthenticationRepository
import op.EmailLoginResult
import op.LoginFailure
import op.LoginRequest
import op.LoginSuccess
import result.ApiFailure
import result.ApiSuccess
import retrofit2.HttpException
import unnamed.RequestContext
import verification.SubmitCodeRequest
import verification.VerifyCodeFailure
import verification.VerifyCodeOutcome
import verification.VerifyCodeResult

/** Signs in with an email and password; a refused password (HTTP 401) is [LoginSuccess.PasswordRejected]. */
class LoginUseCase(private val authenticationRepository: AuthenticationRepository) {
    suspend operator fun invoke(request: LoginRequest, context: RequestContext?): EmailLoginResult =
        when (val result = authenticationRepository.loginWithEmail(context ?: RequestContext("LoginUseCase"), request.email, request.password)) {
            is ApiSuccess -> LoginSuccess.Success
            is ApiFailure -> if (result.httpCode() == 401) LoginSuccess.PasswordRejected else LoginFailure(result)
        }
}

/**
 * Checks the one-time code sent to an email; a right code signs in. A refused code (HTTP 401/403)
 * is [VerifyCodeOutcome.InvalidCode], too many tries (HTTP 429) [VerifyCodeOutcome.AttemptLimitReached].
 */
class VerifyEmailCodeUseCase(private val authenticationRepository: AuthenticationRepository) {
    suspend fun verify(request: SubmitCodeRequest, context: RequestContext?): VerifyCodeResult =
        when (val result = authenticationRepository.verifyEmailCode(context ?: RequestContext("VerifyEmailCodeUseCase"), request.email, request.code)) {
            is ApiSuccess -> VerifyCodeOutcome.Success
            is ApiFailure -> when (result.httpCode()) {
                401, 403 -> VerifyCodeOutcome.InvalidCode
                429 -> VerifyCodeOutcome.AttemptLimitReached
                else -> VerifyCodeFailure(result)
            }
        }
}

private fun ApiFailure.httpCode(): Int? = (exception as? HttpException)?.code()
