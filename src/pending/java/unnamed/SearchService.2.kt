package unnamed

import de.jensklingenberg.ktorfit.http.Body
import de.jensklingenberg.ktorfit.http.Header
import de.jensklingenberg.ktorfit.http.POST

/** The conversation half of [SearchService]; goes back into that interface once its types compile. */
interface SearchService {
    @POST("search/conversation")
    suspend fun searchConversations(@Header("Authorization") token: String, @Body body: SearchConversationRequest): NetworkResult<SearchConversationResponse>
}
