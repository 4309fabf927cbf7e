package unnamed

/**
 * Gives [onSuccess] of the value of a [SuccessResult], or [onFailure] of the [Failure]. Inline, so
 * a branch may return from the caller.
 */
inline fun <T, R> UseCaseResult<T>.fold(onSuccess: (T) -> R, onFailure: (Failure) -> R): R =
    when (this) {
        is SuccessResult -> onSuccess(value)
        is Failure -> onFailure(this)
    }
