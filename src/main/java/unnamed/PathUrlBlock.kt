/*
 * Replaces a request builder's URL with the communication service's base URL plus an endpoint path
 * that carries one path-encoded id. The kind number picks the path. For example, kind 12 with the
 * id "a b" becomes base + "activity/a%20b/resolve".
 */
package unnamed

import com.telmelia.network.ktor.service.CommunicationServiceImpl
import io.ktor.http.URLBuilder
import io.ktor.http.encodeURLPath
import io.ktor.http.takeFrom

/**
 * Points a request URL at an endpoint of the communication service that takes one id in its
 * path; [kind] selects the endpoint and [path] (path-encoded) is the id.
 */
class PathUrlBlock(
    private val apiClient: CommunicationServiceImpl,
    private val path: String,
    private val kind: Int,
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(url: URLBuilder, builder2: URLBuilder) {
        val id = path.encodeURLPath()
        // The base is joined without a separator, so it needs a trailing slash for the endpoint to
        // start its own path segment.
        val base = apiClient.baseUrl
        // Kinds without a branch, such as 4, 9 and 11, throw IllegalArgumentException.
        when (kind) {
            1 -> url.takeFrom(base + "conversation/" + id + "/unsnooze")
            2 -> url.takeFrom(base + "conversation/" + id + "/markAsUnRead")
            3 -> url.takeFrom(base + "cannedMessage/" + id)
            5 -> url.takeFrom(base + "reaction/" + id)
            6 -> url.takeFrom(base + "comment/" + id)
            7 -> url.takeFrom(base + "scheduledMessage/" + id)
            8 -> url.takeFrom(base + "conversation/" + id)
            10 -> url.takeFrom(base + "conversation/" + id + "/agent")
            12 -> url.takeFrom(base + "activity/" + id + "/resolve")
            13 -> url.takeFrom(base + "conversation/" + id)
            14 -> url.takeFrom(base + "activity/" + id + "/unresolve")
            15 -> url.takeFrom(base + "conversation/" + id + "/markAsRead")
            else -> throw IllegalArgumentException("no communication endpoint of kind $kind")
        }
    }
}
