/*
 * Returns the activity DAO's observable count of activities, excluding outgoing calls, for one
 * conversation, with no wrapping; a null conversationId reaches the DAO as it is.
 */
package com.telmelia.storage.android.datasource

import bo.RequestContext
import j10.ResponseCallback
import kotlinx.coroutines.flow.Flow

class ActivityCountExcludingOutgoingCallsFlow(
    private val dataSource: CommunicationLocalDataSourceImpl,
    private val conversationId: String?,
) : ResponseCallback<RequestContext, Flow<Int>> {
    override fun invoke(it: RequestContext) =
        dataSource.activityDao.observeActivityCountExcludingOutgoingCalls(
            conversationId
        )
}
