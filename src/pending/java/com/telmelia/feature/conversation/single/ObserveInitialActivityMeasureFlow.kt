package com.telmelia.feature.conversation.single

import unnamed.RequestContext
import com.telmelia.data.implementation.repository.CommunicationRepositoryImpl
import kotlinx.coroutines.flow.Flow
import kt.ActivityInfo

internal fun ConversationItemsViewModel.observeInitialActivityMeasureFlow(
    actionName: String,
    requestContext: RequestContext
): Flow<ActivityInfo> {
    // This cast throws ClassCastException unless the repository is a CommunicationRepositoryImpl.
    return (communicationRepository as CommunicationRepositoryImpl)
        .observeActivity(requestContext, actionName)
}
