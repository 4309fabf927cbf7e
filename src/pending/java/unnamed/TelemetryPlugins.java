/*
 * Creates, once when the class loads, a Ktor client plugin named OpenTelemetryPlugin whose setup
 * body is an OpenTelemetryPluginConfigurer. It is exposed through openTelemetryPlugin so HTTP
 * clients can install it.
 */
package unnamed;

import com.telmelia.telemetry.OpenTelemetryPluginConfigurer;

import io.ktor.client.plugins.api.ClientPlugin;
import io.ktor.client.plugins.api.CreatePluginUtilsKt;

public abstract class TelemetryPlugins {

    public static final ClientPlugin openTelemetryPlugin;

    static {
        String name = "OpenTelemetryPlugin";
        OpenTelemetryPluginConfigurer configurer = new OpenTelemetryPluginConfigurer();

        ClientPlugin plugin = CreatePluginUtilsKt.createClientPlugin(name, configurer);

        openTelemetryPlugin = plugin;
    }
}
