/*
 * Writes a given conversation to the local data source through the repository, under the context
 * fixed at construction, and returns nothing.
 */
package com.telmelia.data.implementation.repository

import unnamed.ConversationApiEntity
import unnamed.ServiceContext

internal class ResolveConversationStore(
    private val repository: CommunicationRepositoryImpl,
    private val context: ServiceContext
) {
    suspend operator fun invoke(conversation: ConversationApiEntity) {
        repository.localDataSource.updateConversation(
            context,
            conversation
        )
    }
}
