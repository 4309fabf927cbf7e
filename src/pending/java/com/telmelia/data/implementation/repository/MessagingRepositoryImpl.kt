package com.telmelia.data.implementation.repository

import com.telmelia.data.implementation.DataOperations
import unnamed.ServiceBinding
import unnamed.ServiceContext
import unnamed.UseCaseResult
import unnamed.mapToUseCaseResult

class MessagingRepositoryImpl(
    private val remoteClient: ServiceBinding,
) {

    suspend fun fetchAISuggestions(
        context: ServiceContext,
        conversationId: String,
        communicationContext: String,
    ): UseCaseResult {
        // Both the fallback and the response handler pass values through unchanged, so callers get
        // the client's raw result or error wrapped as a UseCaseResult.
        return DataOperations.performNetworkOperation(
            request = { remoteClient.fetchAISuggestions(context, conversationId, communicationContext) },
            persist = { error -> error },
            tag = "fetchAISuggestions",
            mapper = { response -> response },
        ).mapToUseCaseResult()
    }

}
