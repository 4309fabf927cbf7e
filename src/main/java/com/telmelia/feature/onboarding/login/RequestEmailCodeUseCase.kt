package com.telmelia.feature.onboarding.login

import auth.AuthenticationRepository
import com.telmelia.common.performance.PerformanceMonitor
import domain.EmailCodeRequestResult
import domain.EmailLoginStatus
import domain.VerifyEmailLoginExistsUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.RequestContext
import result.ApiFailure
import result.ApiSuccess

suspend fun requestEmailSignInCodeUseCase(
    authenticationRepository: AuthenticationRepository,
    verifyEmailLoginExistsUseCase: VerifyEmailLoginExistsUseCase,
    email: String,
): EmailCodeRequestResult = PerformanceMonitor.measure(RequestContext("RequestEmailSignInCodeUseCase")) { requestContext ->
    withContext(Dispatchers.IO) {
        return@withContext requestEmailSignInCodeUseCaseInternal(
            requestContext = requestContext,
            authenticationRepository = authenticationRepository,
            verifyEmailLoginExistsUseCase = verifyEmailLoginExistsUseCase,
            email = email
        )
    }
}

private suspend fun requestEmailSignInCodeUseCaseInternal(
    requestContext: RequestContext,
    authenticationRepository: AuthenticationRepository,
    verifyEmailLoginExistsUseCase: VerifyEmailLoginExistsUseCase,
    email: String,
): EmailCodeRequestResult {
    // Check whether an account exists for the email before sending a code.
    val signInResponse = verifyEmailLoginExistsUseCase.invoke(email)
    // This when is an expression with no else branch, so every EmailLoginStatus needs its own
    // branch. Only Exists reaches the repository.
    return when (signInResponse) {
        EmailLoginStatus.NotFound -> {
            EmailCodeRequestResult.EmailNotFound
        }

        // Any ApiFailure becomes Error without logging, and its details are dropped.
        EmailLoginStatus.Exists -> {
            // Send the sign-in code to the email.
            when (
                val registrationResult = authenticationRepository.requestEmailCode(
                    context = requestContext,
                    email = email
                )
            ) {
                is ApiFailure -> EmailCodeRequestResult.Error

                is ApiSuccess -> EmailCodeRequestResult.CodeSent
            }
        }

        // Unknown maps to Error rather than EmailNotFound, so a failed check never reports the
        // email as missing.
        EmailLoginStatus.Unknown -> {
            // The email could not be verified.
            EmailCodeRequestResult.Error
        }
    }
}

/**
 * Sends a sign-in code to an email that has an account. The screens read [EmailCodeResult]: a
 * sent code is [EmailCodeResult.Success]; an unknown email or a failed request is
 * [EmailCodeResult.Error].
 */
class RequestEmailCodeUseCase(private val authenticationRepository: AuthenticationRepository) {
    suspend operator fun invoke(email: String): EmailCodeResult =
        when (requestEmailSignInCodeUseCase(authenticationRepository, verifyEmailLoginExistsUseCase(authenticationRepository), email)) {
            EmailCodeRequestResult.CodeSent -> EmailCodeResult.Success
            EmailCodeRequestResult.EmailNotFound, EmailCodeRequestResult.Error -> EmailCodeResult.Error
        }

    suspend fun requestEmailSignInCode(email: String): EmailCodeResult = invoke(email)
}
