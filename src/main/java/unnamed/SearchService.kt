package unnamed

import com.telmelia.network.api.model.response.contact.ContactSearchResponse
import de.jensklingenberg.ktorfit.http.Body
import de.jensklingenberg.ktorfit.http.POST

/**
 * The search API (Ktorfit service): contacts by filter and conversations.
 * [com.telmelia.network.ktor.service.SearchServiceImpl] implements it. The conversation search
 * (searchConversations) waits in SearchService.2.kt until its request/response types compile.
 */
interface SearchService {
    @POST("search/filter")
    suspend fun searchContacts(token: String, @Body body: SearchContactsRequest): NetworkResult<ContactSearchResponse>
}
