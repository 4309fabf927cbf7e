package com.telmelia.data.implementation.repository

import com.telmelia.network.api.model.request.messaging.AISuggestionsRequest
import com.telmelia.network.api.model.response.messaging.AISuggestionsResponse
import com.telmelia.network.ktor.datasource.accountRequest
import unnamed.MessagingService
import unnamed.ServiceContext
import unnamed.UseCaseResult
import unnamed.mapSuccess

class MessagingRepositoryImpl(
    private val remoteClient: MessagingService,
) {

    suspend fun fetchAISuggestions(
        context: ServiceContext,
        conversationId: String,
        communicationContext: String?,
    ): UseCaseResult<AISuggestionsResponse> {
        // The response handler passes values through unchanged, so callers get the client's raw
        // result or error wrapped as a UseCaseResult; the context id goes as the request id.
        return accountRequest {
            remoteClient.getAISuggestions(AISuggestionsRequest(conversationId, communicationContext), context.id)
        }.mapSuccess { response -> response }
    }

}
