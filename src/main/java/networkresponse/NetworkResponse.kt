package networkresponse

import retrofit2.Response

/**
 * What a Retrofit call gives back: [Success] with the decoded body, [HttpError] for an error
 * status with the decoded error body, or [ExceptionResult] when the call itself failed.
 */
sealed class NetworkResponse<out T, out E>

data class Success<out T>(val body: T) : NetworkResponse<T, Nothing>()

data class HttpError<out E>(
    val code: Int,
    val body: E?,
    val response: Response<*>? = null,
) : NetworkResponse<Nothing, E>()

data class ExceptionResult(val error: Throwable?) : NetworkResponse<Nothing, Nothing>()
