/*
 * Builds a new HTTP client on each invoke. kind chooses the factory and its settings, and params
 * supplies the engine, the interceptors and, for the API clients, auth and headers.
 */
package unnamed;

import com.telmelia.identity.auth.OpenPhoneAuth;
import com.telmelia.network.ktor.client.KlipyHttpClientFactory;
import com.telmelia.network.ktor.client.OpenPhoneApiHttpClientFactory;

import io.ktor.client.plugins.logging.LogLevel;

import kotlin.jvm.functions.Function0;

public final class ClientInvoker implements Function0 {
    public final int kind;
    public final ServiceLocator3 params;

    public ClientInvoker(ServiceLocator3 serviceLocator, int i) {
        this.kind = i;
        this.params = serviceLocator;
    }

    @Override
    public final Object invoke() {
        Object klipyHttpClient;
        // Kind 0 makes the Klipy client. Kind 1 and every other value make the OpenPhone API
        // client, and those differ only in log level (null versus HEADERS) and in the last integer
        // argument.
        switch (this.kind) {
            case 0:
                ServiceLocator3 serviceLocator = this.params;
                klipyHttpClient = KlipyHttpClientFactory.createKlipyHttpClient(serviceLocator.engine, serviceLocator.interceptors);
                break;
            case 1:
                ServiceLocator3 serviceLocator2 = this.params;
                // authProvider and headersProvider are invoked again on every call, so each client
                // gets their current values.
                klipyHttpClient = OpenPhoneApiHttpClientFactory.createOpenPhoneApiHttpClient(serviceLocator2.engine, (OpenPhoneAuth) serviceLocator2.authProvider.invoke(), (DeviceHeaders) serviceLocator2.headersProvider.invoke(), serviceLocator2.interceptors, null, 240);
                break;
            default:
                ServiceLocator3 serviceLocator3 = this.params;
                klipyHttpClient = OpenPhoneApiHttpClientFactory.createOpenPhoneApiHttpClient(serviceLocator3.engine, (OpenPhoneAuth) serviceLocator3.authProvider.invoke(), (DeviceHeaders) serviceLocator3.headersProvider.invoke(), serviceLocator3.interceptors, LogLevel.HEADERS, 224);
                break;
        }
        return klipyHttpClient;
    }
}
