/*
 * Initializer that obtains an OpenTelemetry logger scoped to screen orientation from the holder's
 * primary provider. It then registers orientation callbacks that use this logger on the
 * application context. getName returns the key this initializer goes by.
 */
package unnamed;

import android.content.Context;

import com.telmelia.BaseApplication;

import java.util.Objects;

public final class ScreenOrientationModule implements AppInitializer {
    @Override
    public final void initialize(BaseApplication application, DelegatingHolder holder) {
        // The holder's primary must be a LoggerProviderWrapper, or the cast fails.
        OtelEvent logger = ((LoggerProviderWrapper) holder.primary).getLoggerProvider().loggerBuilder("io.opentelemetry.screen_orientation").build();

        Context applicationContext = application.getApplicationContext();
        // The callbacks go on the application context rather than an activity, so they stay
        // registered for the life of the process.
        applicationContext.registerComponentCallbacks(new OrientationCallbacks(Objects.requireNonNull(applicationContext), Objects.requireNonNull(logger)));
    }

    @Override
    public final String getName() {
        return "screen_orientation";
    }
}
