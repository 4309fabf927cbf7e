package com.telmelia.domain.implementation.usecase

import com.telmelia.data.implementation.repository.BillingRepositoryImpl
import op.IdentityAttemptsExceeded
import op.IdentitySessionCreated
import op.IdentitySessionError
import op.IdentitySessionResult
import unnamed.AppLogger
import unnamed.ErrorCode
import unnamed.Failure
import unnamed.KycAttemptsExceeded
import unnamed.ServiceContext
import unnamed.Success

/**
 * Called by StripeIdentityViewModel with no arguments, like
 * CreateVerificationSessionUseCase (which waits on its older use-case types): asks the billing
 * server for a verification session; a KYC-attempts-exceeded refusal is stored before it is
 * answered, so the verification sheet then offers the exceeded content.
 */
class CreateIdentitySessionUseCase(private val verificationRepository: BillingRepositoryImpl) {
    suspend operator fun invoke(): IdentitySessionResult {
        val context = ServiceContext(ServiceContext.Operation.Action, "CreateIdentitySessionUseCase")
        AppLogger.logDebug("Creating verification session")
        return when (val result = verificationRepository.createVerificationSession(context)) {
            is Success -> {
                AppLogger.logDebug("Creating verification session succeeded")
                IdentitySessionCreated(result.value)
            }

            is Failure -> {
                AppLogger.logError("Creating verification session failed. Error=${result.value}", result.throwable)
                if ((result.value as? ErrorCode)?.code == KycAttemptsExceeded.INSTANCE.tag) {
                    verificationRepository.localDataSource.saveKYCExceededAttempts(context, true)
                    IdentityAttemptsExceeded
                } else {
                    IdentitySessionError
                }
            }
        }
    }
}
