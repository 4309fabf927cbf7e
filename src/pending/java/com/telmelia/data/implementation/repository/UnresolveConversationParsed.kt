package com.telmelia.data.implementation.repository

import unnamed.CommunicationRemoteDataSourceImpl
import unnamed.Failure
import unnamed.ServiceContext
import unnamed.Success
import unnamed.UiHelpers

/**
 * This makes the same remote call as unresolveConversationResult, but a Success body goes through
 * parseMessageContent instead.
 */
suspend fun CommunicationRepositoryImpl.unresolveConversationParsed(context: ServiceContext, conversationId: String) =
    when (val result = (remoteDataSource as CommunicationRemoteDataSourceImpl).unresolveConversation(context, conversationId)) {
        is Failure -> result
        is Success -> Success(UiHelpers.parseMessageContent(result.value.body))
    }
