/*
 * Wraps a ContextManager so that current always yields a TracingContext. makeCurrent passes
 * straight to the delegate and null-checks the returned scope. current falls back to an empty
 * context when the delegate has none, and wraps any context that is not already a TracingContext
 * with the shared ContextBridge instance.
 */
package unnamed;

import java.util.Objects;

public final class ContextStorageWrapper implements ContextManager {
	public final ContextManager delegate;

	public ContextStorageWrapper(ContextManager storage) {
		storage.getClass();
		this.delegate = storage;
	}

	@Override
	public final io.opentelemetry.context.b makeCurrent(OtelContext context) {
		io.opentelemetry.context.b scope = this.delegate.makeCurrent(context);
		scope.getClass();
		return scope;
	}

	@Override
	public final OtelContext current() {
		OtelContext context = delegate.current();
		if (context == null) {
			OtelContext.ensureInitialized();
			context = ImmutableArrayMap.EMPTY;
		}
        if (context instanceof TracingContext) {
			return context;
		}
		ContextBridge bridge;
		// Throws NullPointerException when ContextBridge.instance is null.
		return new TracingContext(context, Objects.requireNonNull(bridge = ContextBridge.instance), bridge);
	}
}
