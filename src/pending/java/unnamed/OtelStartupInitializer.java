/*
 * Initializer named startup. When the globally loaded instance is an OtelSdk, it builds an event
 * logger named otel.initialization.events from the primary logger provider, stores it in the SDK's
 * eventHolder and registers it. Any other instance type is left untouched.
 */
package unnamed;

import com.telmelia.BaseApplication;

public final class OtelStartupInitializer implements AppInitializer {
    @Override // unnamed.AppInitializer
    public final void initialize(BaseApplication application, DelegatingHolder delegatingHolder) {
        GlobalOtel globalOtel = PolymorphicAdapter.loadServiceInstance();
        if (globalOtel instanceof OtelSdk) {
            OtelSdk otelSdk = (OtelSdk) globalOtel;
            OtelEvent event = ((LoggerProviderWrapper) delegatingHolder.primary).getLoggerProvider().loggerBuilder("otel.initialization.events").build();
            otelSdk.eventHolder.set(event);
            event.getClass();
            otelSdk.register(event);
        }
    }

    @Override // unnamed.AppInitializer
    public final String getName() {
        return "startup";
    }
}
