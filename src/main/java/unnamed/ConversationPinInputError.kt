package unnamed

/** A response object that InputErrorReasonAdapter2 reads. */
data class ConversationPinInputError(
    @JvmField val inputErrorReason: String?,
)
