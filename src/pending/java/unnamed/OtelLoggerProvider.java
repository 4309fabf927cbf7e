/*
 * Hands out loggers according to an enabled flag copied from the config at construction. While
 * enabled, it builds a logger over the shared resource and processor, choosing LogRecordBuilder2
 * because the static block sets extendedEnabled to true. While disabled, it delegates to a no-op
 * provider obtained once per class load. The flag is volatile, so a write from another thread is
 * seen by the next createLogger call.
 */
package unnamed;

public class OtelLoggerProvider implements OtelEvent {
    public volatile boolean enabled;
    public final Resource resource;
    public final ScopeInfo logProcessor;
    public static final boolean extendedEnabled;
    public static final OtelEvent noopProvider = ((ProviderFactory) ScheduleState.loadNoop(SingleConnectionProvider.INSTANCE, "io.opentelemetry.api.incubator.logs.ExtendedDefaultLoggerProvider")).get("noop");

    public OtelLoggerProvider(Resource resource, ScopeInfo logProcessor, LoggerConfig config) {
        this.resource = resource;
        this.logProcessor = logProcessor;
        this.enabled = config.enabled;
    }

    @Override
    public Logger createLogger() {
        if (this.enabled) {
            if (extendedEnabled) {
                return new LogRecordBuilder2(resource, logProcessor, this);
            } else {
                return new DefaultLogger(resource, logProcessor, this);
            }
        } else {
            return noopProvider.createLogger();
        }
    }

    static {
        extendedEnabled = true;
    }

}
