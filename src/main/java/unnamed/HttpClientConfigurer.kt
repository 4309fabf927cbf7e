/*
 * Configures a Ktor HttpClient each time it is invoked with that client's config block. Error
 * status responses become exceptions. The three timeouts and the log level come from the
 * constructor. Bodies are negotiated as JSON, auth setup is handed to the AuthManager, and a
 * headers plugin built from the device headers is installed last. It keeps no state beyond its
 * constructor values.
 */
package unnamed

import com.telmelia.identity.auth.AuthManager
import com.telmelia.network.ktor.plugin.OpenPhoneHeadersPluginConfigurator
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

public class HttpClientConfigurer(
    private val networkConfig: DeviceHeaders,
    private val requestTimeoutMillis: Long,
    private val connectTimeoutMillis: Long,
    private val socketTimeoutMillis: Long,
    private val logLevel: LogLevel,
    private val authCredentials: AuthManager,
) : Function1<HttpClientConfig<*>, Unit> {
    override fun invoke(config: HttpClientConfig<*>) {
        with(config) {
            // With expectSuccess on, Ktor throws for error status responses instead of returning
            // them, so callers must catch to reach error bodies.
            expectSuccess = true
            install(HttpTimeout) {
                // The qualified this is needed because HttpTimeout's config has properties of the
                // same names; unqualified, each would be assigned to itself.
                requestTimeoutMillis = this@HttpClientConfigurer.requestTimeoutMillis
                connectTimeoutMillis = this@HttpClientConfigurer.connectTimeoutMillis
                socketTimeoutMillis = this@HttpClientConfigurer.socketTimeoutMillis
            }
            install(Logging) {
                this.level = logLevel
            }
            install(ContentNegotiation) {
                // The program's JSON settings (unknown keys skipped, lenient), as the data sources
                // read the error bodies.
                json(Json(builderAction = JsonConfigurator(false)))
            }
            // Each request defaults to a JSON content type, matching the JSON negotiation above.
            defaultRequest {
                contentType(ContentType.Application.Json)
            }
            install(Auth) {
                // The AuthManager receives the Auth plugin's config and fills it in.
                authCredentials.installAuthPlugin(this)
            }
            // The headers plugin is built from the device headers passed to the constructor.
            install(createClientPlugin("OpenPhoneHeadersPlugin", OpenPhoneHeadersPluginConfigurator(networkConfig)))
        }
    }
}
