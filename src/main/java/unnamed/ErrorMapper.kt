package unnamed

/**
 * Maps the [ErrorCode] of a failed [UseCaseResult] to an [OpenPhoneError].
 * @param [result] the use-case result.
 * @return [UseCaseResult]
 */
fun mapResult(result: UseCaseResult<*>): UseCaseResult<*> {
    // Failures get their value mapped to an error; successes pass through unchanged.
    return when (result) {
        is Failure -> {
            // A null value falls back to a generic error with message "Unknown". A non-null value
            // that is not an ErrorCode throws ClassCastException.
            val error = (result.value as ErrorCode?)?.mapError() ?: OpenPhoneError(
                type = GenericErrorKind(null),
                rawType = UnknownErrorKind(null),
                message = "Unknown",
                details = null
            )
            // The exception, message and log level are kept; only the value is replaced.
            Failure(result.throwable, result.message, error, result.logLevel)
        }
        is SuccessResult<*> -> result
    }
}

/**
 * Maps [ErrorCode]  to [OpenPhoneError].
 * @return the [OpenPhoneError].
 */
fun ErrorCode.mapError(): OpenPhoneError {
    // Only these three names get specific kinds. Any other name keeps its text inside
    // GenericErrorKind.
    val errorKind = when (name) {
        "AccessDeniedError" -> DeleteConversationAccessDeniedError.INSTANCE
        "InvalidParameterError" -> InvalidParameterError.invalidParameterError
        "UnauthorizedError" -> UnauthorizedError.INSTANCE
        else -> GenericErrorKind(name)
    }
    // The raw type keeps the code as an UnknownErrorKind: the per-code kinds (ACCOUNT_BLOCKED,
    // INVALID_TOKEN...) that CommonUtils.fromErrorCode picks stand nowhere in the build yet.
    return OpenPhoneError(
        type = errorKind,
        rawType = UnknownErrorKind(code),
        message = message,
        details = details
    )
}

/**
 * Maps the [ErrorCode] of a failed [RequestResult] to an [OpenPhoneError], as [mapResult] does for
 * use-case results; a success passes through unchanged.
 */
fun <T> RequestResult<T>.mapResult(): RequestResult<T> {
    return when (this) {
        is Failure -> {
            val error = (value as ErrorCode?)?.mapError() ?: OpenPhoneError(
                type = GenericErrorKind(null),
                rawType = UnknownErrorKind(null),
                message = "Unknown",
                details = null
            )
            Failure(throwable, message, error, logLevel)
        }
        is Success -> this
    }
}
