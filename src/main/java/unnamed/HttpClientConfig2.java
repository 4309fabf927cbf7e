/*
 * Holds HTTP client settings (two timeouts and a header map) and applies them to an
 * OkHttpClient.Builder and a Headers.Builder. The constructor normalises the timeouts, so
 * non-positive values become a 10-second default. configure sets the pool, timeouts and retry
 * policy, and buildHeaders turns the stored map into request headers. shutdownClient tears a
 * client down: it cancels calls, stops the dispatcher threads, drops pooled connections and closes
 * the cache.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.Headers;
import okhttp3.OkHttpClient;

public final class HttpClientConfig2 {
    public final long connectTimeoutMillis;
    public final Map defaultHeaders;
    public final long readTimeoutMillis;

    /**
     * Any timeout at or below zero becomes 10000 ms; for example (0, headers, 2500) stores 10000
     * for connect and 2500 for read.
     */
    public HttpClientConfig2(long connectTimeoutMillis, HashMap defaultHeaders, long readTimeoutMillis) {
        long defaultTimeout = 10000;
        if(connectTimeoutMillis <= 0) {
            connectTimeoutMillis = defaultTimeout;
        }

        this.connectTimeoutMillis = connectTimeoutMillis;
        // Copies the map so later changes to the caller's map don't reach stored headers; a null
        // map throws NullPointerException here.
        this.defaultHeaders = new HashMap(defaultHeaders);
        if(readTimeoutMillis > 0) {
            defaultTimeout = readTimeoutMillis;
        }

        this.readTimeoutMillis = defaultTimeout;
    }

    /**
     * Calls are cancelled before the executor is shut down and connections evicted, so no
     * in-flight work keeps using a connection being dropped.
     */
    public static void shutdownClient(OkHttpClient okHttpClient) {
        if(okHttpClient.dispatcher() != null) {
            okHttpClient.dispatcher().cancelAll();
            if(okHttpClient.dispatcher().executorService() != null) {
                okHttpClient.dispatcher().executorService().shutdown();
            }
        }

        if(okHttpClient.connectionPool() != null) {
            okHttpClient.connectionPool().evictAll();
        }

        if(okHttpClient.cache() != null) {
            // Exceptions from closing the cache are swallowed so that shutdown still completes.
            try {
                okHttpClient.cache().close();
            }
            catch(Exception ignored) {
            }
        }
    }

    public final void configure(OkHttpClient.Builder builder) {
        // Keeps at most 5 idle connections, each evicted after 5 seconds of idleness.
        builder.connectionPool(new ConnectionPool(5, 5L, TimeUnit.SECONDS));
        if(this.connectTimeoutMillis > 0L) {
            builder.connectTimeout(this.connectTimeoutMillis, TimeUnit.MILLISECONDS);
        }

        if(this.readTimeoutMillis > 0L) {
            // The write timeout reuses the read timeout value; there is no separate setting.
            builder.readTimeout(this.readTimeoutMillis, TimeUnit.MILLISECONDS).writeTimeout(this.readTimeoutMillis, TimeUnit.MILLISECONDS);
        }

        // Failed connections are not retried silently, so callers see the failure.
        builder.retryOnConnectionFailure(false);
    }

    public final Headers.Builder buildHeaders() {
        Headers.Builder builder = new Headers.Builder();
        // Keys and values are cast to String, so a map holding other types throws
        // ClassCastException.
        for(Object item: this.defaultHeaders.entrySet()) {
            Map.Entry entry = (Map.Entry)item;
            builder.add(((String)entry.getKey()), ((String)entry.getValue()));
        }

        return builder;
    }
}
