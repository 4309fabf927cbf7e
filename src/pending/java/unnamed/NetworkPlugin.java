/*
 * Initializer named network that, on install, builds an OpenTelemetry network interceptor and
 * hooks it to the app's network monitor and to a lifecycle listener list.
 */
package unnamed;

import com.telmelia.BaseApplication;

import java.util.ArrayList;

import kotlin.Lazy;

public final class NetworkPlugin implements AppInitializer {
    public final String name = "network";
    public final ArrayList interceptors = new ArrayList();

    @Override
    public final void install(BaseApplication application, DelegatingHolder provider) {
        NetworkAttributesUpdater onStart = new NetworkAttributesUpdater();
        interceptors.add(onStart);

        NetworkStates networkStatus = ConversationUseCase.getNetworkMonitor(application);
        RunningFlag running = new RunningFlag(networkStatus);

        // The logger comes from provider.primary, which must be a LoggerProviderWrapper, under the
        // scope name io.opentelemetry.network.
        Logger logger = ((LoggerProviderWrapper) provider.primary)
                .getLoggerProvider().get("io.opentelemetry.network");

        OtelNetworkInterceptor interceptor = new OtelNetworkInterceptor(logger, running.running, interceptors);
        ((io.opentelemetry.android.internal.services.network.a) networkStatus).v.add(interceptor);

        SchedulerConfig2 schedulerHolder =
                SchedulerConfig2.Companion.getInstance(application);
        ClosableResource closableResource =
                (ClosableResource) ((Lazy) schedulerHolder.lazyHolder).getValue();

        // RunningFlag is added as a lifecycle listener of the lazily created resource, and
        // getValue above forces that resource to be created.
        closableResource.lifecycle.listeners.add(running);
    }

    @Override
    public final String getName() {
        return name;
    }
}
