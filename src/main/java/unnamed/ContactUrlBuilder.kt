/*
 * Points a request URL at one of several contact endpoints under the client's base URL, using the
 * key path-encoded as a path segment, with kind choosing the endpoint.
 */
package unnamed

import com.telmelia.network.ktor.service.ContactServiceImpl
import io.ktor.http.URLBuilder
import io.ktor.http.encodeURLPath
import io.ktor.http.takeFrom

// Points a request URL at a contact endpoint; [kind] selects the endpoint.
internal class ContactUrlBuilder(
    private val apiClient: ContactServiceImpl,
    private val key: String?,
    private val kind: Int,
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(urlBuilder: URLBuilder, paramsBuilder: URLBuilder) {
        // Kinds 0 and 1 share the template path, and any kind not listed, such as 3 or 5, gets
        // contact/ followed by the key.
        when (kind) {
            0, 1 -> setUrlFrom(apiClient.baseUrl, "contact/template/", key.toString().encodeURLPath(), urlBuilder)
            2 -> setUrlFrom(apiClient.baseUrl, "suggestions/", key.toString().encodeURLPath(), urlBuilder)
            // Kinds 4 and 6 put the key in the middle of the path, so they build the whole string
            // for takeFrom instead of calling setUrlFrom.
            4 -> urlBuilder.takeFrom("${apiClient.baseUrl}contact/${key.toString().encodeURLPath()}/note")
            6 -> urlBuilder.takeFrom("${apiClient.baseUrl}contact/${key.toString().encodeURLPath()}/item")
            else -> setUrlFrom(apiClient.baseUrl, "contact/", key.toString().encodeURLPath(), urlBuilder)
        }
    }
}
