/*
 * Builds an endpoint URL for one id and writes it into the given URLBuilder, choosing the path by
 * endpointKind. The id is always path-encoded and placed after the service's accountId prefix.
 * Kinds 0, 1, 6, 7, 8 and any other value go through UrlJoin, while kinds 2 to 5 concatenate the
 * full string and hand it to takeFrom.
 */
package unnamed

import com.telmelia.network.ktor.service._AccountServiceImpl as AccountServiceImpl
import io.ktor.http.URLBuilder
import io.ktor.http.encodeURLPath
import io.ktor.http.takeFrom
import unnamed.UrlJoin as MiscUtils2

class EndpointUrlBuilder2(
    val service: AccountServiceImpl,
    val id: String,
    val endpointKind: Int,
) : Function2<URLBuilder, URLBuilder, Unit> {
    override fun invoke(url: URLBuilder, builder2: URLBuilder) {
        // Kinds 4 and 5 yield the same mute URL, and any unknown kind falls back to the same path
        // as 6.
        when (endpointKind) {
            0 -> MiscUtils2.setUrlFrom(service.accountId, "blocklist/", id.encodeURLPath(), url)
            1 -> MiscUtils2.setUrlFrom(service.accountId, "presence/", id.encodeURLPath(), url)
            // For example, kind 3 with id "a b" gives accountId + "org/a%20b/presence".
            2 -> url.takeFrom(service.accountId + "admin/phoneNumber/" + id.encodeURLPath() + "/settings")
            3 -> url.takeFrom(service.accountId + "org/" + id.encodeURLPath() + "/presence")
            4 -> url.takeFrom(service.accountId + "phoneNumber/" + id.encodeURLPath() + "/mute")
            5 -> url.takeFrom(service.accountId + "phoneNumber/" + id.encodeURLPath() + "/mute")
            6 -> MiscUtils2.setUrlFrom(service.accountId, "recording/", id.encodeURLPath(), url)
            7 -> MiscUtils2.setUrlFrom(service.accountId, "admin/phoneNumber/", id.encodeURLPath(), url)
            8 -> MiscUtils2.setUrlFrom(service.accountId, "org/", id.encodeURLPath(), url)
            else -> MiscUtils2.setUrlFrom(service.accountId, "recording/", id.encodeURLPath(), url)
        }
    }
}
