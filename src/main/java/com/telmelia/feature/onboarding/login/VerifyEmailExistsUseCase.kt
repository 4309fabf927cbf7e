/*
 * Asks the repository whether an email has an account and reports one of three EmailLoginStatus
 * values. The factory returns an anonymous VerifyEmailLoginExistsUseCase whose invoke runs inside
 * PerformanceMonitor.measure and on Dispatchers.IO, passing the request context to the repository.
 */
package com.telmelia.feature.onboarding.login

import auth.AuthenticationRepository
import com.telmelia.common.performance.PerformanceMonitor
import domain.EmailLoginStatus
import domain.VerifyEmailLoginExistsUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.RequestContext
import result.ApiFailure
import result.ApiSuccess

/**
 * Each call builds a new instance bound to the given repository; it holds no other state.
 */
fun verifyEmailLoginExistsUseCase(
    authenticationRepository: AuthenticationRepository,
): VerifyEmailLoginExistsUseCase = object : VerifyEmailLoginExistsUseCase {
    override suspend fun invoke(email: String) =
        PerformanceMonitor.measure(RequestContext("VerifyEmailLoginExistsUseCase")) { requestContext ->
            withContext(Dispatchers.IO) {
                return@withContext verifyEmailLoginExistsUseCaseInternal(
                    authenticationRepository = authenticationRepository,
                    requestContext = requestContext,
                    email = email
                )
            }
        }
}

private suspend fun verifyEmailLoginExistsUseCaseInternal(
    authenticationRepository: AuthenticationRepository,
    requestContext: RequestContext,
    email: String,
): EmailLoginStatus {
    // A failed request gives Unknown rather than NotFound, so an error stays distinct from a
    // missing account; requestEmailSignInCodeUseCaseInternal maps Unknown to Error.
    return when (val emailExistsResult = authenticationRepository.checkEmailExists(context = requestContext, email = email)) {
        is ApiFailure -> {
            // The check failed, so whether the account exists is unknown.
            EmailLoginStatus.Unknown
        }

        is ApiSuccess -> {
            if (emailExistsResult.value) {
                EmailLoginStatus.Exists
            } else {
                EmailLoginStatus.NotFound
            }
        }
    }
}
