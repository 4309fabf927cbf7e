package com.telmelia.feature.home

import unnamed.RequestContext
import com.telmelia.data.implementation.repository.CommunicationRepositoryImpl
import conversations.ContactResult

internal class ToggleReadCoroutine(private val viewModel: HomeViewModel, private val conversation: ContactResult) {
    suspend fun invoke(request: RequestContext): Any? {
        // communicationRepository must be a CommunicationRepositoryImpl, or this cast throws
        // ClassCastException.
        return (this.viewModel.conversationRepository as CommunicationRepositoryImpl).toggleRead(request, this.conversation.id)
    }
}
