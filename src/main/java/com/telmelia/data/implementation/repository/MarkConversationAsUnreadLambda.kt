/*
 * Writes one ConversationApiEntity, as a one-element array, to the owner's local data source under
 * the ServiceContext captured at construction, when invoked as a suspending callback.
 */
package com.telmelia.data.implementation.repository

import unnamed.ConversationApiEntity
import unnamed.ServiceContext

internal class MarkConversationAsUnreadLambda(
    private val owner: CommunicationRepositoryImpl,
    private val request: ServiceContext
) : suspend (ConversationApiEntity) -> Unit {
    override suspend operator fun invoke(
        conversation: ConversationApiEntity
    ) {
        owner.communicationLocalDataSource.updateConversations(
            context = request,
            conversations = arrayOf(conversation)
        )
    }
}
