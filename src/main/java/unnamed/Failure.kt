package unnamed

import com.telmelia.logging.logger.LogLevel

/**
 * Use-case or request error with optional cause and payload; logged at ERROR unless overridden.
 */
data class Failure(
    val throwable: Throwable? = null,
    val message: String,
    val value: Any? = null,
    val logLevel: LogLevel = LogLevel.ERROR,
) : UseCaseError, RequestResult<Nothing> {
    /** A failure with [message] carrying [data]. */
    constructor(message: String, data: Any?) : this(message = message, value = data)
}
