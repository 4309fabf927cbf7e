/*
 * Fetches a conversation by key from the remote data source and maps the result's content to a
 * Conversation.
 */
package com.telmelia.data.implementation.repository

import unnamed.CommunicationDataSource
import unnamed.Defaults
import unnamed.ServiceContext
import unnamed.map
import unnamed.toConversation

/**
 * Lambda wrapper for resolveConversation
 *
 */
private suspend fun CommunicationRepositoryImpl.resolveConversationBlock(
    context: ServiceContext,
    conversationKey: String
): Any? {
    // The cast throws ClassCastException for any other implementation.
    val dataSource = remoteDataSource as CommunicationDataSource
    // inWholeMinutes truncates, so a 90-second default becomes 1.
    return dataSource.resolveConversation(
        context = context,
        conversationId = conversationKey,
        timeoutMinutes = Defaults.timeout.inWholeMinutes
    ).map { it.content.toConversation() }
}
