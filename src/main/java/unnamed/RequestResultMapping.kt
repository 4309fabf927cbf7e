package unnamed

/**
 * A repository outcome as a use case's: the value of a success through [transform]; a failure
 * as it came.
 */
inline fun <T, R> RequestResult<T>.mapSuccess(transform: (T) -> R): UseCaseResult<R> = when (this) {
    is Success -> SuccessResult(transform(value))
    is Failure -> this
}
