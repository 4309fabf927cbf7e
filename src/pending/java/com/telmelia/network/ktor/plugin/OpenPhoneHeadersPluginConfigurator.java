package com.telmelia.network.ktor.plugin;

import io.ktor.client.plugins.api.ClientPluginBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.DeviceHeaders;

/**
 * Configures the OpenPhone headers client plugin so that its handler runs on every outgoing request,
 * using the given [DeviceHeaders].
 */
public final class OpenPhoneHeadersPluginConfigurator implements Function1 {

    public final DeviceHeaders headersConfig;

    public OpenPhoneHeadersPluginConfigurator(DeviceHeaders headersConfig) {
        this.headersConfig = headersConfig;
    }

    @Override
    public final Object invoke(Object obj) {
        // Ktor passes the plugin builder here; any other argument fails this cast with a
        // ClassCastException.
        ClientPluginBuilder clientPlugin = (ClientPluginBuilder) obj;
        // The handler is registered with onRequest, so it runs for every outgoing request and
        // always uses the same headersConfig.
        clientPlugin.onRequest(new OpenPhoneHeadersPluginKt$OpenPhoneHeadersPlugin$1$1$1(this.headersConfig, null));
        return Unit.INSTANCE;
    }
}
