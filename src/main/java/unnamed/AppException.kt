package unnamed

/** A failure that a logout step reports to its caller instead of throwing it. */
class AppException(message: String?, cause: Throwable?) : Exception(message, cause)
