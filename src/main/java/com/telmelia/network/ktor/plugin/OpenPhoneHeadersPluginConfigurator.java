package com.telmelia.network.ktor.plugin;

import io.ktor.client.plugins.api.ClientPluginBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.DeviceHeaders;

/**
 * Configures the OpenPhone headers client plugin so that its handler runs on every outgoing request,
 * using the given [DeviceHeaders].
 */
public final class OpenPhoneHeadersPluginConfigurator implements Function1<ClientPluginBuilder<Unit>, Unit> {

    public final DeviceHeaders headersConfig;

    public OpenPhoneHeadersPluginConfigurator(DeviceHeaders headersConfig) {
        this.headersConfig = headersConfig;
    }

    @Override
    public final Unit invoke(ClientPluginBuilder<Unit> obj) {
        // Ktor passes the plugin builder here.
        ClientPluginBuilder<Unit> clientPlugin = obj;
        // The handler is registered with onRequest, so it runs for every outgoing request and
        // always uses the same headersConfig.
        OpenPhoneHeadersRequestHeaders requestHeaders = new OpenPhoneHeadersRequestHeaders(this.headersConfig);
        clientPlugin.onRequest((context, request, content, continuation) -> {
            requestHeaders.apply(context, request);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
