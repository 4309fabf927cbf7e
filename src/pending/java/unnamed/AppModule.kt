/*
 * Gathers application-level services as constructor properties and exposes them through
 * AppDependencies. It also builds one Ktor HTTP engine backed by OkHttp for the whole module.
 */
package unnamed

import android.app.Application
import com.telmelia.di.kotlininject.ComponentFactory
import com.telmelia.di.kotlininject.ParentComponent
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.config
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the application-wide dependencies and the shared HTTP client engine.
 */
public abstract class AppModule(
    public val application: Application,
    public val authStore: AuthStore,
    public val parentComponent: ParentComponent,
    public val sessionRepository: SessionRepository,
    public val featureFlagStore: FeatureFlagStore,
    public val userStore: UserStore,
    public val applicationScope: ApplicationScope,
    public val dispatcherProvider: DispatcherProvider,
    public val networkStatus: NetworkStatus,
    public val remoteConfigStore: RemoteConfigStore,
    public val sessionState: StateFlow<*>,
    public val componentFactory: ComponentFactory,
    public val childComponentFactory: ComponentFactory,
    public val logReporter: LogReporter,
    public val logStore: LogStore,
    public val scopedComponentFactory: ComponentFactory,
    public val jsonConfig: JsonConfig,
    public val backgroundScope: ApplicationScope,
    public val clock: Clock,
    public val ioDispatcherProvider: DispatcherProvider,
    public val uptimeClock: Clock,
    public val analyticsTracker: AnalyticsTracker,
) : AppDependencies {
    /**
     * Created once when the module is constructed, so every reader of this property gets the same
     * engine instance. The inner config block reaches the OkHttp client builder and turns on retry
     * after connection failures.
     */
    public val httpClientEngine: HttpClientEngine = OkHttp.config {
        this.config {
            this.retryOnConnectionFailure(true)
        }
    }.create()
}
