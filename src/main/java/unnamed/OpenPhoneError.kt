package unnamed

/**
 * A server error as the app passes it on: its [type] (one of the known error kinds or
 * [GenericErrorKind]), the [rawType] read from its code, and the server's [message] and
 * [details].
 */
data class OpenPhoneError(
    val type: TaggedString,
    val rawType: MessagingError,
    val message: String?,
    val details: String?,
)
