package com.telmelia.feature.conversation.start

import com.telmelia.data.implementation.repository.CommunicationRepositoryImpl
import unnamed.RequestContext
import kt.MeasureAction

internal suspend fun NewConversationViewModel.createNewConversationAction(
    context: RequestContext,
    param: MeasureAction
) {
    // Requires the CommunicationRepositoryImpl implementation, since any other repository throws
    // ClassCastException at this cast.
    val repo = communicationRepository as CommunicationRepositoryImpl
    repo.createConversation(context, param)
}
