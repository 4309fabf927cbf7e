/*
 * Toggles the read state of one conversation by id by casting the repository to
 * ConversationRepositoryImpl; the cast throws for any other implementation.
 */
package com.telmelia.feature.home

import performance.RequestContext
import com.telmelia.data.implementation.repository.ConversationRepositoryImpl
import conversations.ContactResult

internal class ToggleReadCoroutine(private val viewModel: HomeViewModel, private val conversation: ContactResult) {
    suspend fun invoke(request: RequestContext): Any? {
        return (this.viewModel.communicationRepository as ConversationRepositoryImpl).toggleRead(request, this.conversation.id)
    }
}
