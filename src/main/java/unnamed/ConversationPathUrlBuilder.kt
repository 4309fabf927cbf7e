package unnamed

import com.telmelia.network.ktor.service.CommunicationServiceImpl
import io.ktor.http.URLBuilder
import io.ktor.http.encodeURLPath
import io.ktor.http.takeFrom

/**
 * Points a request URL at a communication endpoint with two path parameters, [parentId] then
 * [childId] (both path-encoded); [kind] selects the endpoint.
 */
internal class ConversationPathUrlBuilder(
    private val service: CommunicationServiceImpl,
    private val parentId: String,
    private val childId: String,
    private val kind: Int,
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(url: URLBuilder, builder2: URLBuilder) {
        when (kind) {
            21 -> url.takeFrom(service.baseUrl + "activity/" + parentId.encodeURLPath() + "/labels/" + childId.encodeURLPath())
            else -> throw IllegalArgumentException("no activity endpoint of kind $kind")
        }
    }
}
