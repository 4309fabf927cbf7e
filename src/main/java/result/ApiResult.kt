package result

/** The outcome of a call to one of the servers. */
sealed interface ApiResult<out T>

/** The server answered with [value]. */
data class ApiSuccess<out T>(val value: T) : ApiResult<T>

/**
 * The call failed: [message] and [exception] say how, and [errorBody] is the server's parsed error
 * body when it sent one.
 */
data class ApiFailure(
    val message: String?,
    val exception: Throwable?,
    val errorBody: Any? = null,
) : ApiResult<Nothing>
