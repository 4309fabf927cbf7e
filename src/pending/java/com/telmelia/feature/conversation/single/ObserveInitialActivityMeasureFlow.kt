/*
 * Returns the conversation repository's activity stream, tagged with the given request context and
 * action name.
 */
package com.telmelia.feature.conversation.single

import bo.RequestContext
import com.telmelia.data.implementation.repository.ConversationRepositoryImpl
import kotlinx.coroutines.flow.Flow
import kt.ActivityInfo

internal fun ConversationItemsViewModel.observeInitialActivityMeasureFlow(
    actionName: String,
    requestContext: RequestContext
): Flow<ActivityInfo> {
    // The cast requires the concrete ConversationRepositoryImpl. Any other implementation throws
    // ClassCastException here.
    return (communicationRepository as ConversationRepositoryImpl)
        .observeActivity(requestContext, actionName)
}
