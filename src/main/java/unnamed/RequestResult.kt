package unnamed

/**
 * Outcome of a data-layer request: [Success] with its value, or [Failure].
 */
sealed interface RequestResult<out T>
