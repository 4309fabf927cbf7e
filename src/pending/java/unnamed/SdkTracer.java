/*
 * Hands out span builders for one instrumentation scope. spanBuilder puts a placeholder in place
 * of null or blank names. It defers to the NOOP factory whenever the shared state's k field is
 * non-null, and otherwise builds a TracingSpanBuilder, since useCoreSpan is fixed at true.
 */
package unnamed;

public class SdkTracer implements RequestFactory {
    public static final RequestFactory NOOP = NoopTracers.DEFAULT.get("noop");
    public static final boolean useCoreSpan = true;
    public final io.opentelemetry.sdk.trace.d tracerSharedState;
    public final ScopeInfo scope;

    public SdkTracer(io.opentelemetry.sdk.trace.d dVar, ScopeInfo scopeInfo, TracerOptions options) {
        this.tracerSharedState = dVar;
        this.scope = scopeInfo;
    }

    @Override // unnamed.RequestFactory
    public SpanBuilder2 spanBuilder(String str) {
        ScopeInfo scopeInfo = this.scope;
        io.opentelemetry.sdk.trace.d dVar = this.tracerSharedState;
        // trim() makes a whitespace-only name such as "  " count as blank.
        if (str == null || str.trim().isEmpty()) {
            str = "<unspecified span name>";
        }
        if (dVar.k != null) {
            return NOOP.spanBuilder(str);
        }
        return useCoreSpan ? new TracingSpanBuilder(str, scopeInfo, dVar, (SpanLimitsDefault) dVar.f.get()) : new io.opentelemetry.sdk.trace.b(str, scopeInfo, dVar, (SpanLimitsDefault) dVar.f.get());
    }
}
