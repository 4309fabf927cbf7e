/*
 * Sets the URL and query parameters for a label listing of one phone number, acting as a callback
 * over URL builders. The first builder takes the full URL, and the parameters go on the held
 * request builder. Variant 0 targets deleted labels; any other value targets the v2 listing.
 */
package unnamed

import com.telmelia.network.ktor.service.CommunicationServiceImpl
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import io.ktor.http.encodeURLPath
import io.ktor.http.takeFrom

class PhoneLabelUrlBuilder(
    private val service: CommunicationServiceImpl,
    private val phoneNumberId: String,
    private val maxResults: Int,
    private val pageToken: String?,
    private val since: String?,
    private val requestBuilder: HttpRequestBuilder,
    private val variant: Int,
) : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(
        builder: URLBuilder,
        urlBuilder: URLBuilder
    ) {
        when (variant) {
            // Deleted labels of the phone number.
            0 -> {
                // The base URL is joined with no separator, so it must end in a slash.
                builder.takeFrom("${service.baseUrl}labels/phone-numbers/${phoneNumberId.encodeURLPath()}/deleted")
                requestBuilder.parameter("maxResults", maxResults.toString())
                // pageToken and since are sent only when non-null.
                pageToken?.let { requestBuilder.parameter("pageToken", it) }
                since?.let { requestBuilder.parameter("since", it) }
            }

            else -> {
                builder.takeFrom("${service.baseUrl}labels/v2/phone-numbers/${phoneNumberId.encodeURLPath()}")
                requestBuilder.parameter("maxResults", maxResults.toString())
                pageToken?.let { requestBuilder.parameter("pageToken", it) }
                since?.let { requestBuilder.parameter("since", it) }
            }
        }
    }
}
