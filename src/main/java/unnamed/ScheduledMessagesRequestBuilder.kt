package unnamed

import com.telmelia.network.ktor.service.CommunicationServiceImpl
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.http.HttpMethod

/**
 * Request block of the communication service's scheduled-messages page ([kind] 3, the only one):
 * GET scheduledMessage with phoneNumberId, maxResults ([pageSize]) and, when [cursor] is not null,
 * pageToken. A non-null [token] goes out as the x-op-requestid header.
 */
class ScheduledMessagesRequestBuilder(
    private val pageSize: Int,
    private val kind: Int,
    private val service: CommunicationServiceImpl,
    private val phoneNumberId: String,
    private val cursor: String?,
    private val token: String?,
) : (HttpRequestBuilder) -> Unit {
    override fun invoke(request: HttpRequestBuilder) {
        when (kind) {
            3 -> {
                request.method = HttpMethod.Get
                request.url(service.baseUrl + "scheduledMessage")
                request.parameter("phoneNumberId", phoneNumberId)
                request.parameter("maxResults", pageSize.toString())
                cursor?.let { request.parameter("pageToken", it) }
                token?.let { request.headers.append("x-op-requestid", it) }
            }
            else -> throw IllegalArgumentException("no scheduled-messages request of kind $kind")
        }
    }
}
