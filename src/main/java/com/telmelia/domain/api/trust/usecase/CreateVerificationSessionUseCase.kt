package com.telmelia.domain.api.trust.usecase

/** Creates an identity verification session for the account. */
interface CreateVerificationSessionUseCase {
    /** Why no session was created, where the caller can tell. */
    sealed interface Failure {
        /** The account has used up its identity verification attempts. */
        data object KYCAttemptsExceeded : Failure
    }
}
