/*
 * Configures a Ktor client plugin by registering a handler on the Send hook for requests the
 * client sends.
 */
package com.telmelia.telemetry;

import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.plugins.api.Send;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class OpenTelemetryPluginConfigurer implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ClientPluginBuilder clientPluginBuilder = (ClientPluginBuilder) obj;
        // Throws NullPointerException if the builder is null.
        clientPluginBuilder.getClass();
        clientPluginBuilder.on(Send.INSTANCE, new KtorOpenTelemetryPluginKt$OpenTelemetry$1$1(3, (Continuation) null));
        return Unit.INSTANCE;
    }
}
