/*
 * Observes the comments with relations for one activity through the comment DAO and wraps that
 * flow in a MappedFlowHolder with the constant 23.
 */
package com.telmelia.storage.android.datasource

import bo.RequestContext
import j10.ResponseCallback
import kotlinx.coroutines.flow.Flow
import zu.MappedFlowHolder

class CommentsWithRelationsFlow(
    private val dataSource: CommunicationLocalDataSourceImpl,
    private val activityId: String?,
) : ResponseCallback<RequestContext,
    Flow<*>> {
    override fun invoke(it: RequestContext) =
        MappedFlowHolder(23, dataSource.activityCommentDao.observeCommentsWithRelations(activityId))
}
