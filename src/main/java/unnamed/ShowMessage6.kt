package unnamed

/**
 * Auth action holding the text to show. Equality compares only the message.
 */
data class ShowMessage(
    val message: String
) : AuthAction
