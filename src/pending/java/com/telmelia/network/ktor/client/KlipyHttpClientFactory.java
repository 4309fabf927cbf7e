/*
 * Builds the Klipy HTTP client on a given engine. It uses 30-second connect, 200-second socket and
 * 30-second request timeouts, routes each send through the supplied interceptors via an
 * InterceptorChain, and wraps the client.
 */
package com.telmelia.network.ktor.client;

import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientKt;
import io.ktor.client.engine.HttpClientEngine;
import io.ktor.client.plugins.HttpClientPluginKt;
import io.ktor.client.plugins.HttpSend;

import java.util.List;

import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import unnamed.InterceptorChain;
import unnamed.KlipyHttpClient;
import unnamed.TimeoutConfigBlock;

public abstract class KlipyHttpClientFactory {
    public static KlipyHttpClient createKlipyHttpClient(HttpClientEngine engine, List interceptors) {
        Duration.Companion companion = Duration.Companion;
        DurationUnit unit = DurationUnit.SECONDS;
        // Each toDuration result is a Kotlin Duration carried as its underlying long, so these
        // values are not plain milliseconds.
        long connectTimeout = DurationKt.toDuration(30, unit);
        long socketTimeout = DurationKt.toDuration(200, unit);
        long requestTimeout = DurationKt.toDuration(30, unit);
        HttpClient client = HttpClientKt.HttpClient(engine,
                new TimeoutConfigBlock(connectTimeout, socketTimeout, requestTimeout, 2));
        InterceptorChain interceptorChain = new InterceptorChain(interceptors);
        // HttpSend is taken from the built client, so interception is added after construction and
        // applies to every request it sends.
        HttpClientPluginKt.plugin(client, HttpSend.Plugin)
                .intercept(new KlipyHttpClientKt$createKlipyHttpClient$client$2$1(interceptorChain, null));
        return new KlipyHttpClient(client);
    }
}
