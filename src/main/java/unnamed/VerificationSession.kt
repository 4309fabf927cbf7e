package unnamed

/** An identity-verification session: its id and the ephemeral key the verification sheet opens with. */
data class VerificationSession(
    val id: String,
    val ephemeralKey: EphemeralKey,
)
