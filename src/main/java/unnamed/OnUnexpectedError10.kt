package unnamed

/**
 * An event indicating that an unexpected error was encountered.
 *
 * @property reason The reason of the error.
 */
data class OnUnexpectedError10(
    val reason: String
) {
    /**
     * Prints the OnUnexpectedError name without the numeric suffix, keeping the reason.
     */
    override fun toString() = "OnUnexpectedError(reason=$reason)"
}
