/*
 * Asks the remote source to unresolve a conversation by ID. A Failure is passed through unchanged,
 * and a Success body becomes parsed message content.
 */
package com.telmelia.data.implementation.repository

import unnamed.CommunicationDataSource
import unnamed.Failure
import unnamed.ServiceContext
import unnamed.Success
import unnamed.UiHelpers

suspend fun CommunicationRepositoryImpl.unresolveConversationParsed(context: ServiceContext, conversationId: String) =
    when (val result = (remoteDataSource as CommunicationDataSource).unresolveConversation(context, conversationId)) {
        is Failure -> result
        is Success -> Success(UiHelpers.parseMessageContent(result.value.body))
    }
