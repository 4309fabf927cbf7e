package unnamed

/** An input-error branch (as InputErrorReasonAdapter reads it): its `inputErrorReason`. */
data class InputError(
    @JvmField val reason: String?,
)
