/*
 * Supplies propagators and a settings provider; defaults add a no-op logger provider found by
 * class name, a default config, and lookup by name through the settings provider.
 */
package unnamed;

public interface TelemetryHost {
    ContextPropagators getPropagators();

    SettingsProvider getSettingsProvider();

    default LoggerProvider getLoggerProvider() {
        return (LoggerProvider) HttpMethod2.loadNoop(SingleConnectionProvider.instance, "io.opentelemetry.api.incubator.logs.ExtendedDefaultLoggerProvider");
    }

    default TelemetryConfig getDefaultConfig() {
        return DefaultTelemetryConfig.INSTANCE;
    }

    default RequestFactory findByName(String name) {
        return getSettingsProvider().get(name);
    }
}
