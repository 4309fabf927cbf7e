package op

import unnamed.VerificationSession

/**
 * What CreateIdentitySessionUseCase answers StripeIdentityViewModel.
 */
sealed interface IdentitySessionResult

/** The session was created; its id and ephemeral key open the verification sheet. */
data class IdentitySessionCreated(val session: VerificationSession) : IdentitySessionResult

/** The server refused a new session: the KYC attempts are used up. */
object IdentityAttemptsExceeded : IdentitySessionResult

/** Any other failure to create the session. */
object IdentitySessionError : IdentitySessionResult
