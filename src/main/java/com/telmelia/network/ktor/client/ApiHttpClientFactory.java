/*
 * Builds the API HTTP client. It picks the log level and converts fixed timeouts to milliseconds.
 * It then builds a Ktor HttpClient on the given engine with device headers and auth, and hooks the
 * caller's interceptors into HttpSend before wrapping the client. The HttpSend plugin is fetched
 * from the already built client, so the interceptor can only be attached after construction.
 */
package com.telmelia.network.ktor.client;

import com.telmelia.identity.auth.AuthManager;

import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientKt;
import io.ktor.client.engine.HttpClientEngine;
import io.ktor.client.plugins.HttpClientPluginKt;
import io.ktor.client.plugins.HttpSend;
import io.ktor.client.plugins.logging.LogLevel;

import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.DeviceHeaders;
import unnamed.HttpClientConfigurer;
import unnamed.InterceptorChain;
import unnamed.OpenPhoneApiHttpClient;
import unnamed.SendInterceptor;

public abstract class ApiHttpClientFactory {
    /**
     * Example of the mask: defaults = 0x10 ignores the logLevel argument and uses HEADERS;
     * defaults = 0 uses logLevel as given.
     */
    public static OpenPhoneApiHttpClient createApiHttpClient(HttpClientEngine engine, AuthManager auth,
            DeviceHeaders deviceHeaders, List<SendInterceptor> interceptors, LogLevel logLevel, int defaults) {
        // bit 0x10 of the defaults mask selects the default log level
        LogLevel resolvedLogLevel = (defaults & 0x10) != 0 ? LogLevel.HEADERS : logLevel;
        TimeUnit unit = TimeUnit.SECONDS;
        // Thirty seconds become 30000 ms here, and the socket timeout of 60 seconds becomes 60000
        // ms.
        long connectTimeout = unit.toMillis(30);
        long socketTimeout = unit.toMillis(60);
        long requestTimeout = unit.toMillis(30);
        HttpClient client = HttpClientKt.HttpClient(engine,
                new HttpClientConfigurer(deviceHeaders, requestTimeout, connectTimeout, socketTimeout,
                        resolvedLogLevel, auth));
        InterceptorChain interceptorChain = new InterceptorChain(interceptors);
        // Every request sent through the client passes through this interceptor, which runs the
        // supplied interceptors as a chain.
        HttpClientPluginKt.plugin(client, HttpSend.Plugin)
                .intercept(new ApiHttpClientSendInterceptor(interceptorChain));
        return new OpenPhoneApiHttpClient(client);
    }
}
