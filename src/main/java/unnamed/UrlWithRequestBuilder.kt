package unnamed

import com.telmelia.network.ktor.service.VoiceServiceImpl
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

/**
 * Points a request URL at a voice endpoint whose [value] travels as a query parameter of
 * [request]; [kind] selects the endpoint. Kind 23 is the voice token, for the platform [value].
 */
internal class UrlWithRequestBuilder(
    private val service: VoiceServiceImpl,
    private val value: String,
    private val request: HttpRequestBuilder,
    private val kind: Int,
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(url: URLBuilder, builder2: URLBuilder) {
        when (kind) {
            23 -> {
                url.takeFrom(service.baseUrl + "voice/token")
                request.parameter("platform", value)
            }
            else -> throw IllegalArgumentException("no voice endpoint of kind $kind")
        }
    }
}
