package com.telmelia.network.ktor.client;

import com.telmelia.identity.auth.AuthProvider;

import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientKt;
import io.ktor.client.engine.HttpClientEngine;
import io.ktor.client.plugins.HttpClientPluginKt;
import io.ktor.client.plugins.HttpSend;
import io.ktor.client.plugins.logging.LogLevel;

import java.util.List;

import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import unnamed.ApiHttpClient;
import unnamed.DeviceHeaders;
import unnamed.HttpClientConfigurer;
import unnamed.InterceptorChain;

public abstract class ApiHttpClientFactory {
    /**
     * defaults is a bit mask. When bit 0x10 is set, the logLevel argument is ignored.
     */
    public static ApiHttpClient createApiHttpClient(HttpClientEngine engine, AuthProvider auth,
            DeviceHeaders deviceHeaders, List interceptors, LogLevel logLevel, int defaults) {
        // bit 0x10 of the defaults mask selects the default log level
        LogLevel resolvedLogLevel = (defaults & 0x10) != 0 ? LogLevel.HEADERS : logLevel;
        Duration.Companion companion = Duration.Companion;
        DurationUnit unit = DurationUnit.SECONDS;
        long connectTimeout = DurationKt.toDuration(30, unit);
        // Socket timeout is 60 s, shorter than the 200 s used by the files and Klipy clients.
        long socketTimeout = DurationKt.toDuration(60, unit);
        long requestTimeout = DurationKt.toDuration(30, unit);
        // Device headers, timeouts, the resolved log level and auth are all applied through a
        // single configurer.
        HttpClient client = HttpClientKt.HttpClient(engine,
                new HttpClientConfigurer(deviceHeaders, connectTimeout, socketTimeout, requestTimeout,
                        resolvedLogLevel, auth));
        InterceptorChain interceptorChain = new InterceptorChain(interceptors);
        // Every send goes through the given interceptors, hooked into the HttpSend plugin.
        HttpClientPluginKt.plugin(client, HttpSend.Plugin)
                .intercept(new OpenPhoneApiHttpClientKt$createOpenPhoneApiHttpClient$client$2$1(interceptorChain,
                        null));
        return new ApiHttpClient(client);
    }
}
