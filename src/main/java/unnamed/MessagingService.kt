/*
 * Declares the one messaging call, for AI suggestions.
 */
package unnamed

import com.telmelia.network.api.model.request.messaging.AISuggestionsRequest
import com.telmelia.network.api.model.response.messaging.AISuggestionsResponse

/**
 * The messaging service's calls; [com.telmelia.network.ktor.service.MessagingServiceImpl] implements it.
 */
interface MessagingService {
    /**
     * The body and path are passed separately; the response arrives wrapped in NetworkResult.
     */
    suspend fun getAISuggestions(body: AISuggestionsRequest, path: String): NetworkResult<AISuggestionsResponse>
}
