package unnamed

/** A response object that ContactNoteErrorAdapter reads. */
data class InputErrorPayload(
    @JvmField val inputErrorReason: String?,
)
