/*
 * A verification state that carries the verification page data.
 */
package unnamed

data class RequestingCannotVerifySuccess(
    val verificationPageData: VerificationPageData,
) : VerificationState()
