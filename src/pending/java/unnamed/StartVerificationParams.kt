/*
 * Carries a verification session id and an ephemeral key secret as a VerificationParams value,
 * overriding toString to print both fields.
 */
package unnamed

data class StartVerificationParams(
    val verificationSessionId: String,
    val ephemeralKeySecret: String,
) : VerificationParams {
    override fun toString(): String =
        "StartVerification(verificationSessionId=$verificationSessionId, ephemeralKeySecret=$ephemeralKeySecret)"
}
