/*
 * Customizes a provider builder during setup by adding a session-id appender: kind 0 adds a
 * SessionIdSpanAppender to a span provider builder, any other kind adds a SessionIdLogAppender to
 * a log provider builder. Both read the session provider from the config's lazy, so it is resolved
 * on first use, and each returns the same builder it was given.
 */
package unnamed;

import android.content.Context;

import java.util.function.BiFunction;

import kotlin.Lazy;

public final class ProviderCustomizer implements BiFunction {
    public final int kind;
    public final SchedulerConfig2 config;

    public ProviderCustomizer(SchedulerConfig2 config, int kind) {
        this.kind = kind;
        this.config = config;
    }

    /**
     * The first argument must match the kind, a span builder for 0 and a LogProviderBuilder
     * otherwise, or the cast throws ClassCastException.
     */
    @Override
    public final Object apply(Object object, Object object2) {
        switch (this.kind) {
            case 0:
                return this.spanProcessorLazyProvider((io.opentelemetry.sdk.trace.c)object, (Context)object2);
            default:
                return this.loggerProviderLazyProvider((LogProviderBuilder)object, (Context)object2);
        }
    }

    private io.opentelemetry.sdk.trace.c spanProcessorLazyProvider(io.opentelemetry.sdk.trace.c builder, Context context) {
        builder.a(new SessionIdSpanAppender((SessionProvider)((Lazy)this.config.sessionLazy).getValue()));
        return builder;
    }

    private LogProviderBuilder loggerProviderLazyProvider(LogProviderBuilder builder, Context context) {
        builder.addProcessor(new SessionIdLogAppender((SessionProvider)((Lazy)this.config.sessionLazy).getValue()));
        return builder;
    }
}
