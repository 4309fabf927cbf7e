/*
 * Pairs a service context with a span as one immutable value.
 */
package unnamed

public data class PerformanceSpan(
    public val serviceContext: ServiceContext,
    public val span: Span2
)
