package verification

import result.ApiFailure

/** The one-time [code] the user typed for [email]. */
data class SubmitCodeRequest(val email: String, val code: String)

/** The outcome of checking a one-time code. */
sealed interface VerifyCodeResult

/** The server judged the code. */
sealed interface VerifyCodeOutcome : VerifyCodeResult {
    data object Success : VerifyCodeOutcome
    data object InvalidCode : VerifyCodeOutcome
    data object AttemptLimitReached : VerifyCodeOutcome
}

/** The code could not be checked. */
data class VerifyCodeFailure(val failure: ApiFailure) : VerifyCodeResult
