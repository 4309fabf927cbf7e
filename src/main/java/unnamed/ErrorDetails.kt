package unnamed

/** The error codes the servers answer with that the use cases tell apart. */
object ErrorDetails {
    /** The account has used up its identity verification attempts. */
    @JvmField
    val KycAttemptsExceeded: unnamed.KycAttemptsExceeded = unnamed.KycAttemptsExceeded.INSTANCE
}
