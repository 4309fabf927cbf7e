package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps an OpenTelemetry context scope so that closing it also closes a ContextGuard.
 */
public final class ClosingContextScope implements io.opentelemetry.context.b {
    public final io.opentelemetry.context.b inner;
    public final ContextGuard guard;

    public ClosingContextScope(io.opentelemetry.context.b inner2, ContextGuard guard2) {
        Intrinsics.checkNotNullParameter(inner2, "inner");
        Intrinsics.checkNotNullParameter(guard2, "guard");
        this.inner = inner2;
        this.guard = guard2;
    }

    @Override
    public final void close() throws Exception {
        // The guard is closed before the inner scope. If guard.close throws, the inner scope is
        // not closed.
        this.guard.close();
        this.inner.close();
    }
}
