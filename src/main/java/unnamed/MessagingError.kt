package unnamed

/**
 * The kind of a server error read from its error code (CommonUtils.fromErrorCode), kept as the
 * raw type of an [OpenPhoneError].
 */
interface MessagingError
