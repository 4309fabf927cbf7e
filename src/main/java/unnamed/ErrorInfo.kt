package unnamed

/** A failed request's HTTP status code and its decoded error body, null when none could be read. */
typealias ErrorInfo = ErrorResult<ErrorCode>

/** The error body the servers send with a failed request. */
typealias ErrorResponse = ErrorCode
