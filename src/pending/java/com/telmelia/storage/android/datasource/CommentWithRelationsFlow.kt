/*
 * Observes a single comment with its relations through the comment DAO and wraps that flow in a
 * MappedFlowHolder with the constant 22.
 */
package com.telmelia.storage.android.datasource

import bo.RequestContext
import j10.ResponseCallback
import kotlinx.coroutines.flow.Flow
import zu.MappedFlowHolder

class CommentWithRelationsFlow(
    private val dataSource: CommunicationLocalDataSourceImpl,
    private val commentId: String?,
) : ResponseCallback<RequestContext,
    Flow<*>> {
    override fun invoke(it: RequestContext) =
        MappedFlowHolder(22, dataSource.activityCommentDao.observeCommentWithRelations(commentId))
}
