package unnamed

import com.telmelia.network.ktor.service.CommunicationServiceImpl
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

/**
 * Points [request]'s URL at the communication service's activity/bulk endpoint and asks for the
 * activities [path] names in its ids query parameter ([kind] 20, the only one).
 */
class RequestUrlBlock(
    private val apiClient: CommunicationServiceImpl,
    private val path: String,
    private val request: HttpRequestBuilder,
    private val kind: Int,
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(url: URLBuilder, builder2: URLBuilder) {
        when (kind) {
            20 -> {
                url.takeFrom(apiClient.baseUrl + "activity/bulk")
                request.parameter("ids", path)
            }
            else -> throw IllegalArgumentException("no communication endpoint of kind $kind")
        }
    }
}
