/*
 * Holds the OkHttp transport and call state for sending OpenTelemetry data, and tears the client
 * down once. The constructor builds a rate-limited logger over the class logger, lowercases the
 * configured protocol name into serviceName, and hands version, resource, config and endpoint to a
 * CallFlowHolder. shutdown2 is guarded by an atomic flag so its teardown runs once.
 */
package unnamed;

import io.opentelemetry.sdk.common.InternalTelemetryVersion;

import java.net.URI;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.OkHttpClient;

public final class OtlpHttpExporter {
    public final OkHttpTransport config;
    public final CallFlowHolder transport;
    public static final Logger LOGGER;
    public final RateLimitedLogger internalLogger;
    public final AtomicBoolean isShutdown;
    public final String serviceName;

    static {
        LOGGER = Logger.getLogger(OtlpHttpExporter.class.getName());
    }

    public OtlpHttpExporter(ExporterConfig exporterConfig, OkHttpTransport okHttpClient, ProviderFactory8 resource,
                            InternalTelemetryVersion internalTelemetryVersion, URI endpoint) {
        super();
        this.internalLogger = new RateLimitedLogger(LOGGER);
        this.isShutdown = new AtomicBoolean();
        // Locale.ENGLISH keeps the lowercasing independent of the device locale, for example
        // avoiding the Turkish dotless i.
        this.serviceName = exporterConfig.options.protocol.name().toLowerCase(Locale.ENGLISH);
        this.config = okHttpClient;
        this.transport = new CallFlowHolder(internalTelemetryVersion, resource, exporterConfig, endpoint);
    }

    public final ExportResult shutdown2() {
        ExportResult result = ExportResult.SUCCESS;
        // compareAndSet lets only the first caller proceed; later calls log at INFO level and
        // report success.
        if (!this.isShutdown.compareAndSet(false, true)) {
            Level level = Level.INFO;
            this.internalLogger.log(level, "Calling shutdown() multiple times.", null);

            return result;
        }
        OkHttpTransport config = this.config;
        OkHttpClient ok_http_client = config.client;
        // Queued and running calls are cancelled and idle pooled connections evicted before the
        // executor is touched.
        ok_http_client.dispatcher().cancelAll();
        ok_http_client.connectionPool().evictAll();

        // Only when initialized is set is the dispatcher's executor stopped; otherwise success is
        // returned at once.
        if (config.initialized) {

            ExecutorService executor_service = ok_http_client.dispatcher().executorService();
            executor_service.shutdownNow();
            ExportResult result2 = new ExportResult();
            // A fresh ExportResult is handed with the executor to a PollRunnable on a daemon
            // thread named okhttp-shutdown and returned at once; as a daemon the thread does not
            // keep the process alive.
            Thread thread = new Thread(new PollRunnable(9, executor_service, result2), "okhttp-shutdown");
            thread.setDaemon(true);
            thread.start();

            return result2;
        } else return result;
    }
}
