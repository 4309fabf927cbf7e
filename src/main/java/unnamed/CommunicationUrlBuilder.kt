package unnamed

import com.telmelia.network.ktor.service.CommunicationServiceImpl
import io.ktor.http.URLBuilder
import io.ktor.http.encodeURLPath
import io.ktor.http.takeFrom

/**
 * Points a request URL at a conversation endpoint of the communication service; [kind] selects the
 * endpoint and [id] (path-encoded) fills its one path parameter.
 */
internal class CommunicationUrlBuilder(
    private val service: CommunicationServiceImpl,
    private val id: String,
    private val kind: Int,
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(url: URLBuilder, builder2: URLBuilder) {
        when (kind) {
            0 -> url.takeFrom(service.baseUrl + "conversation/" + id.encodeURLPath() + "/snooze")
            4 -> setUrlFrom(service.baseUrl, "conversation/", id.encodeURLPath(), url)
            9 -> url.takeFrom(service.baseUrl + "conversation/" + id.encodeURLPath() + "/agent")
            11 -> url.takeFrom(service.baseUrl + "conversation/" + id.encodeURLPath() + "/participant/status")
            16 -> setUrlFrom(service.baseUrl, "cannedMessage/", id.encodeURLPath(), url)
            else -> throw IllegalArgumentException("no conversation endpoint of kind $kind")
        }
    }
}
