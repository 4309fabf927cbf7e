package unnamed

import com.telmelia.network.ktor.service.CommunicationServiceImpl
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType

/**
 * Request block of the communication service's phone-number list calls. Built service first, it
 * asks for the unread counts of [phoneNumbers] (GET conversation/unreadCount, one phoneNumberIds[]
 * parameter per id, in list order); built list first, it asks for the participants of those
 * phone numbers (POST conversations/participants/phoneNumber with the list as a JSON array body).
 * A non-null [token] goes out as the x-op-requestid header.
 */
class HttpRequestConfigurer private constructor(
    private val service: CommunicationServiceImpl,
    private val phoneNumbers: ArrayList<String>,
    private val token: String?,
    private val participants: Boolean,
) : (HttpRequestBuilder) -> Unit {
    constructor(service: CommunicationServiceImpl, phoneNumbers: ArrayList<String>, token: String?) :
        this(service, phoneNumbers, token, false)

    constructor(phoneNumberIds: ArrayList<String>, service: CommunicationServiceImpl, token: String?) :
        this(service, phoneNumberIds, token, true)

    override fun invoke(request: HttpRequestBuilder) {
        if (participants) {
            request.method = HttpMethod.Post
            request.url(service.baseUrl + "conversations/participants/phoneNumber")
            request.contentType(ContentType.Application.Json)
            request.setBody(phoneNumbers)
        } else {
            request.method = HttpMethod.Get
            request.url(service.baseUrl + "conversation/unreadCount")
            phoneNumbers.forEach { request.parameter("phoneNumberIds[]", it) }
        }
        token?.let { request.headers.append("x-op-requestid", it) }
    }
}
