package unnamed

import com.telmelia.network.ktor.service.ContactServiceImpl
import io.ktor.http.URLBuilder
import io.ktor.http.encodeURLPath
import io.ktor.http.takeFrom

/**
 * Points a request URL at a contact endpoint with two path parameters, the contact [contactId] then
 * [itemId] (both path-encoded); [kind] selects the endpoint.
 */
internal class ContactPathUrlBuilder(
    private val service: ContactServiceImpl,
    private val contactId: String,
    private val itemId: String,
    private val kind: Int,
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(url: URLBuilder, builder2: URLBuilder) {
        when (kind) {
            0 -> url.takeFrom(service.baseUrl + "contact/" + contactId.encodeURLPath() + "/item/" + itemId.encodeURLPath())
            else -> throw IllegalArgumentException("no contact item endpoint of kind $kind")
        }
    }
}
