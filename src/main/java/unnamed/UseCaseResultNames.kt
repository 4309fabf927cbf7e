package unnamed

/** A successful use-case result ([SuccessResult]). */
typealias SuccessResult2<T> = SuccessResult<T>

/** A failed use-case result carrying [failure], logged at ERROR. */
fun <F> UseCaseFailure(message: String, failure: F): Failure = Failure(message = message, value = failure)
