package unnamed

/**
 * Outcome of a network call: [SuccessResult], [HttpErrorResult] or [ExceptionResult].
 */
abstract class NetworkResult<out T>
