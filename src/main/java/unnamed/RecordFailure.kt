package unnamed

/**
 * Records [error] on [span] (warning first when the span does not record).
 */
fun recordFailure(span: TraceSpan, error: Throwable) {
    SpanContexts.checkRecording(span.delegate)
    span.delegate.recordException(error)
}
