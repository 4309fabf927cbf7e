package unnamed

/**
 * A successful use-case or network outcome holding its [value].
 */
data class SuccessResult<out T>(val value: T) : NetworkResult<T>(), UseCaseResult<T>
