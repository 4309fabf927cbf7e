/*
 * Turns a held OpenTelemetry Tracer into SpanBuilder3 wrappers, creating a new one on each resolve
 * call for the given span name.
 */
package unnamed;

import java.util.Objects;

public final class SpanBuilderFactory {
    public final io.opentelemetry.api.trace.Tracer source;

    public SpanBuilderFactory(io.opentelemetry.api.trace.Tracer source) {
        this.source = source;
    }

    public final SpanBuilder3 resolve(String namespace) {
        // requireNonNull throws NullPointerException if the tracer returns no builder.
        return new SpanBuilder3(Objects.requireNonNull(this.source.spanBuilder(namespace)));
    }
}
