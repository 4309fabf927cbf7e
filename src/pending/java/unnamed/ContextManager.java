/*
 * Exposes the current OtelContext and makes a given context current, returning a Scope the caller
 * closes to undo it.
 */
package unnamed;

import io.opentelemetry.context.Scope;

public interface ContextManager {
    OtelContext current();

    Scope makeCurrent(OtelContext otelContext);
}
