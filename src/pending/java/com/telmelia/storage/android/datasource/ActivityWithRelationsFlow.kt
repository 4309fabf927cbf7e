/*
 * Observes one activity with its relations through the activity DAO and wraps that flow in a
 * MappedFlowHolder with the constant 19; a null activityId reaches the DAO as it is.
 */
package com.telmelia.storage.android.datasource

import bo.RequestContext
import j10.ResponseCallback
import kotlinx.coroutines.flow.Flow
import zu.MappedFlowHolder

class ActivityWithRelationsFlow(
    private val dataSource: CommunicationLocalDataSourceImpl,
    private val activityId: String?,
) : ResponseCallback<RequestContext, Flow<*>> {
    override fun invoke(it: RequestContext) = MappedFlowHolder(
        19,
        dataSource.activityDao.observeActivityWithRelations(
            activityId
        ),
    )
}
