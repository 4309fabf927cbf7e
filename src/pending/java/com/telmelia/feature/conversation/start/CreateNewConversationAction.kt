/*
 * Creates a conversation through the repository; communicationRepository must be a
 * ConversationRepositoryImpl, since the cast otherwise throws ClassCastException.
 */
package com.telmelia.feature.conversation.start

import com.telmelia.data.implementation.repository.ConversationRepositoryImpl
import bo.RequestContext
import kt.MeasureAction

internal suspend fun NewConversationViewModel.createNewConversationAction(
    context: RequestContext,
    param: MeasureAction
) {
    val repo = communicationRepository as ConversationRepositoryImpl
    repo.createConversation(context, param)
}
