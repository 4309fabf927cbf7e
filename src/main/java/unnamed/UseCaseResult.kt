package unnamed

/**
 * Outcome of a use case: [SuccessResult] with its value, or a [UseCaseError] such as [Failure].
 */
sealed interface UseCaseResult<out T>

/**
 * The failed side of a [UseCaseResult].
 */
sealed interface UseCaseError : UseCaseResult<Nothing>
