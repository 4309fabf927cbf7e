/*
 * Builds the OkHttp client and the fixed request settings for sending protobuf messages to one
 * endpoint. The constructor clamps timeouts to int milliseconds and sizes a dispatcher. It adds a
 * policy interceptor when one is given and picks cleartext or TLS settings from the URI scheme. It
 * then records the URL, media type, callback and message size limit; all fields are final and set
 * only here.
 */
package unnamed;

import java.net.URI;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.ConnectionSpec;
import okhttp3.Dispatcher;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;

public final class OkHttpTransport {
    public static final Logger LOGGER;
    public final boolean initialized;
    public final OkHttpClient client;
    public final HttpUrl url;
    public final MediaType mediaType;
    public final TransportCallback callback;
    public final long maxMessageSize;

    static {
        LOGGER = Logger.getLogger(OkHttpTransport.class.getName());
    }

    public OkHttpTransport(URI uri, Duration timeout, Duration connectTimeout, TransportCallback transportCallback, InterceptorPolicy interceptorPolicy, SSLContext sslContext) {
        // Durations above Integer.MAX_VALUE milliseconds, about 24.8 days, are capped before the
        // int cast so they cannot wrap to negative values.
        int timeoutMillis = (int)Math.min(timeout.toMillis(), 0x7FFFFFFFL);
        int connectTimeoutMillis = (int)Math.min(connectTimeout.toMillis(), 0x7FFFFFFFL);
        // At least 5 concurrent requests overall, or one per processor when there are more: 8
        // processors allow 8.
        int maxRequests = Math.max(Runtime.getRuntime().availableProcessors(), 5);
        SynchronousQueue<Runnable> synchronousQueue = new SynchronousQueue<>();
        NamedThreadFactory3 threadFactory = new NamedThreadFactory3("okhttp-dispatch");
        // No core threads and a synchronous handoff, so tasks are never queued and idle threads
        // end after 60 s. The pool is unbounded; the dispatcher's request limit caps concurrency.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, synchronousQueue, threadFactory);
        Dispatcher dispatcher = new Dispatcher(threadPoolExecutor);
        dispatcher.setMaxRequests(maxRequests);
        // The per-host limit is 5, so one endpoint never gets more than 5 concurrent calls even
        // when the overall limit is higher.
        dispatcher.setMaxRequestsPerHost(5);
        this.initialized = true;
        OkHttpClient.Builder builder = new OkHttpClient.Builder().dispatcher(dispatcher)
                .connectTimeout(Duration.ofMillis(connectTimeoutMillis)).callTimeout(Duration.ofMillis(timeoutMillis));
        // Without a policy, no interceptor is installed.
        if(interceptorPolicy != null) {
            TelemetryMapper telemetryMapper = new TelemetryMapper(3);
            TelemetryMapper telemetryMapper1 = new TelemetryMapper(4);
            builder.addInterceptor(new PolicyInterceptor(interceptorPolicy, telemetryMapper, telemetryMapper1));
        }
        // An "http" scheme limits connections to cleartext. Other schemes get a custom socket
        // factory only when an SSLContext is given; otherwise OkHttp's defaults apply.
        if(uri.getScheme().equals("http")) {
            builder.connectionSpecs(Collections.singletonList(ConnectionSpec.CLEARTEXT));
        }
        else if(sslContext != null) {
            X509TrustManager x509TrustManager;
            try {
                ArrayList trustManagerEntries = TrustManagerUtils.entries;
                try {
                    // Passing a null KeyStore to init loads the platform's default trust anchors.
                    // The X509 trust manager found there is paired with the caller's socket
                    // factory below.
                    TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                    trustManagerFactory.init((KeyStore) null);
                    x509TrustManager = TrustManagerUtils.findX509TrustManager(trustManagerFactory);
                }
                catch(KeyStoreException | NoSuchAlgorithmException exception) {
                    throw new SSLException("Could not build default TrustManager.", exception);
                }
            }
            catch(SSLException sslException) {
                // A failure to build the default trust manager is rethrown as an illegal-state
                // error that carries the cause.
                ResponseHandler.throwIllegalStateWithCause("Unable to initialize default trust manager", sslException);
                // throwIllegalStateWithCause never returns
                throw null;
            }
            builder.sslSocketFactory(sslContext.getSocketFactory(), x509TrustManager);
        }
        this.client = builder.build();
        this.url = HttpUrl.get(uri);
        this.mediaType = MediaType.parse("application/x-protobuf");
        this.callback = transportCallback;
        // 0x400000 is 4,194,304 bytes, or 4 MiB.
        this.maxMessageSize = 0x400000L;
    }
}
