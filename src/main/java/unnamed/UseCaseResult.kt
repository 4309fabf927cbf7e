package unnamed

/**
 * Outcome of a use case: [SuccessResult] with its value, or a [UseCaseError] such as [Failure].
 */
sealed interface UseCaseResult<out T> {
    /** The successful outcome, as callers match it: a [SuccessResult]. */
    typealias Success<T> = SuccessResult<T>

    /** The failed outcome, as callers match it: a [unnamed.Failure]. */
    typealias Failure = unnamed.Failure
}

/**
 * The failed side of a [UseCaseResult].
 */
sealed interface UseCaseError : UseCaseResult<Nothing>
