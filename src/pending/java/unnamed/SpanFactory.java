/*
 * Tracer that leaves span building to BaseTracer and returns the builder typed as an
 * ExtendedSpanBuilder.
 */
package unnamed;

public final class SpanFactory extends BaseTracer {
    public SpanFactory(io.opentelemetry.sdk.trace.d sharedState, ScopeInfo instrumentationScopeInfo, CoreSpanConfig coreSpanConfig) {
        super(sharedState, instrumentationScopeInfo, coreSpanConfig);
    }

    @Override
    public final SpanBuilder2 spanBuilder(String name) {
        // The cast throws ClassCastException if the base returns another builder type.
        return (ExtendedSpanBuilder) super.spanBuilder(name);
    }
}
