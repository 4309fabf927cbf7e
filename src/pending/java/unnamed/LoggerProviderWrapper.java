/*
 * Serves telemetry components from an ExtendedOpenTelemetrySdk, choosing for each component
 * between the SDK's own implementation and a no-op provider. Three boolean flags fixed at
 * construction decide, for the logger, the meter and the getRegistry provider, whether the SDK
 * object is returned. getSettings always returns the SDK propagators. Each getter calls getClass
 * on its result, so a null component throws NullPointerException here.
 */
package unnamed;

public final class LoggerProviderWrapper implements TelemetryHost {
    public final ExtendedOpenTelemetrySdk settings;
    public final boolean useFallbackPropagators;
    public final boolean useFallbackLogger;
    public final boolean useFallbackMeter;

    @Override
    public final LoggerProvider getLoggerProvider() {
        if (this.useFallbackLogger) {
            LoggerProviderImpl loggerProviderImpl = this.settings.loggerProviderImpl;
            loggerProviderImpl.getClass();
            return loggerProviderImpl;
        }

        // When the logger flag is false, the provider is obtained by HttpMethod2.loadNoop from
        // SingleConnectionProvider.instance and a class name, then cast to LoggerProvider.
        Object noopLogger = HttpMethod2.loadNoop(SingleConnectionProvider.instance, "io.opentelemetry.api.incubator.logs.ExtendedDefaultLoggerProvider");
        ((LoggerProvider) noopLogger).getClass();
        return (LoggerProvider) noopLogger;
    }

    @Override
    public final MeterProvider getDefaultConfig() {
        if (this.useFallbackMeter) {
            DelegatingLookup meterProviderImpl = this.settings.meterProviderImpl;
            meterProviderImpl.getClass();
            return meterProviderImpl;
        }

        MeterProvider noopMeterProvider = NoopMeterProvider.INSTANCE;
        noopMeterProvider.getClass();
        return noopMeterProvider;
    }

    @Override
    public final ContextPropagators getSettings() {
        ContextPropagators propagatorsImpl = this.settings.propagatorsImpl;
        propagatorsImpl.getClass();
        return propagatorsImpl;
    }

    @Override
    public final ItemLookup2 getRegistry() {
        // This getter, not getSettings, is governed by useFallbackPropagators; true returns the
        // SDK eventProviderImpl.
        if (this.useFallbackPropagators) {
            DelegatingProvider eventProviderImpl = this.settings.eventProviderImpl;
            eventProviderImpl.getClass();
            return eventProviderImpl;
        }

        ItemLookup2 noop = NoopItemLookup.INSTANCE;
        noop.getClass();
        return noop;
    }

    public LoggerProviderWrapper(ExtendedOpenTelemetrySdk settings, boolean useFallbackPropagators, boolean useFallbackLogger, boolean useFallbackMeter) {
        this.settings = settings;
        this.useFallbackPropagators = useFallbackPropagators;
        this.useFallbackLogger = useFallbackLogger;
        this.useFallbackMeter = useFallbackMeter;
    }
}
