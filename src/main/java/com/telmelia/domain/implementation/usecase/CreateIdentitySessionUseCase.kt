package com.telmelia.domain.implementation.usecase

import com.telmelia.domain.api.trust.usecase.CreateVerificationSessionUseCase.Failure.KYCAttemptsExceeded
import com.telmelia.domain.implementation.trust.usecase.CreateVerificationSessionUseCase
import op.IdentityAttemptsExceeded
import op.IdentitySessionCreated
import op.IdentitySessionError
import op.IdentitySessionResult
import unnamed.ContactSuggestionParams
import unnamed.EmptyParams
import unnamed.Failure
import unnamed.ServiceContext
import unnamed.Success

/**
 * Called by StripeIdentityViewModel with no arguments: runs [createVerificationSession] (which
 * asks the billing server for the session and stores a KYC-attempts-exceeded refusal) under its
 * own context, and answers the session, the exceeded attempts or any other failure.
 */
class CreateIdentitySessionUseCase(private val createVerificationSession: CreateVerificationSessionUseCase) {
    suspend operator fun invoke(): IdentitySessionResult {
        val context = ServiceContext(ServiceContext.Operation.Action, createVerificationSession.name)
        return when (val result = createVerificationSession.onInvoke(ContactSuggestionParams(context), EmptyParams)) {
            is Success -> IdentitySessionCreated(result.value)
            is Failure -> if (result.value == KYCAttemptsExceeded) IdentityAttemptsExceeded else IdentitySessionError
        }
    }
}
