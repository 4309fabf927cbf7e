/*
 * Asks the verification repository to create a verification session for the account id taken from
 * the invocation context, and turns its result into this use case's result. A success value is
 * passed on unchanged. A failure is logged, and when its error code matches the KYC attempts
 * exceeded tag, that flag is stored for the account before a dedicated failure value is returned.
 * Any exception raised along the way is caught and reported as a plain failure.
 */
package com.telmelia.domain.implementation.trust.usecase

import com.telmelia.data.implementation.repository.BillingRepositoryImpl
import com.telmelia.logging.logger.LogLevel

import unnamed.ContactSuggestionParams
import unnamed.EmptyParams
import unnamed.EmptyParamsUseCase
import unnamed.ErrorCode
import unnamed.ErrorDetails
import unnamed.Failure
import unnamed.LogConfig
import unnamed.LogLevelDefaults2
import unnamed.Logger
import unnamed.RequestResult
import unnamed.Success
import unnamed.VerificationSession

public class CreateVerificationSessionUseCase(
    private val verificationRepository: BillingRepositoryImpl
) : EmptyParamsUseCase {

    override val name: String
        get() = "CreateVerificationSessionUseCase"

    override val logLevel: LogLevel
        get() = LogLevelDefaults2.current.useCaseLogLevel

    override suspend fun onInvoke(
        context: ContactSuggestionParams,
        params: EmptyParams
    ): RequestResult<VerificationSession> {
        return try {
            Logger.logDebug("Creating verification session")
            val teamId = context.accountId
            // Only the Success and Failure cases are matched, so the when expression yields the
            // use case's result directly.
            when (val result = verificationRepository.createVerificationSession(teamId)){
                is Success -> {
                    Logger.logDebug("Creating verification session succeeded")
                    Success(result.value)
                }
                is Failure -> {
                    val message = "Creating verification session failed. Error=${result.value}"
                    Logger.logError(message = message, throwable = result.throwable)
                    // The safe cast gives null when the failure value is not an ErrorCode, so the
                    // comparison is false and the generic branch below is taken.
                    if ((result.value as? ErrorCode)?.code == ErrorDetails.KycAttemptsExceeded.tag) {
                        // The flag is saved before the failure is built, so the stored state
                        // records the exceeded attempts even though the caller only receives the
                        // failure.
                        verificationRepository.saveKYCExceededAttempts(accountId = teamId, exceededAttempts = true)
                        Failure(
                            message = "CreateVerificationSessionUseCase -> KYCAttemptsExceeded",
                            value = com.telmelia.domain.api.trust.usecase.CreateVerificationSessionUseCase.Failure.KYCAttemptsExceeded
                        )
                    } else {
                        // Keeps the repository's message and throwable but not its value, so
                        // callers see no specific error code here.
                        Failure(message = result.message, throwable = result.throwable)
                    }
                }
            }
        } catch (e: Exception) {
            // Also covers exceptions thrown by saveKYCExceededAttempts, not only by the session
            // request.
            Logger.logError("Creating verification session failed", e)
            Failure(message = e.message.orEmpty())
        }
    }
}
