package unnamed

/**
 * A data-layer request that succeeded with [value].
 */
data class Success<out T>(val value: T) : RequestResult<T>
