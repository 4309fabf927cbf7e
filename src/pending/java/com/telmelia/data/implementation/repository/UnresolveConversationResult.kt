/*
 * Sends the same unresolve request as unresolveConversationParsed, but parses a Success body with
 * parseMessageContentWithCard. Failure values are returned as they came.
 */
package com.telmelia.data.implementation.repository

import unnamed.CommunicationDataSource
import unnamed.Failure
import unnamed.ServiceContext
import unnamed.Success
import unnamed.UiHelpers

suspend fun CommunicationRepositoryImpl.unresolveConversationResult(context: ServiceContext, conversationId: String) =
    when (val result = (remoteDataSource as CommunicationDataSource).unresolveConversation(context, conversationId)) {
        is Failure -> result
        is Success -> Success(UiHelpers.parseMessageContentWithCard(result.value.body))
    }
