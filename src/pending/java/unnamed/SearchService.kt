package unnamed

import de.jensklingenberg.ktorfit.http.Body
import de.jensklingenberg.ktorfit.http.Header
import de.jensklingenberg.ktorfit.http.POST

/**
 * The search API (Ktorfit service): contacts by filter and conversations.
 * [com.telmelia.network.ktor.service.SearchServiceImpl] implements it.
 */
interface SearchService {
    @POST("search/filter")
    suspend fun searchContacts(@Header("Authorization") token: String, @Body body: SearchContactRequest): NetworkResult<SearchResponseData>

    @POST("search/conversation")
    suspend fun searchConversations(@Header("Authorization") token: String, @Body body: SearchConversationRequest): NetworkResult<SearchConversationResponse>
}
