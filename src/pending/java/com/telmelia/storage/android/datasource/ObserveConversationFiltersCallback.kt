/*
 * Observes the conversation filters for the string f through conversationFilterDao, wraps that
 * flow in MeasuredFlowResult with the value 10, and passes the result to FlowBuilders.wrapFlow.
 */
package com.telmelia.storage.android.datasource

import bo.RequestContext
import di.FlowBuilders
import du.MeasuredFlowResult
import kotlinx.coroutines.flow.Flow

internal class ObserveConversationFiltersCallback(private val ds: AccountLocalDataSourceImpl, private val f: String) :
    (RequestContext) -> Flow<*> {
    override operator fun invoke(it: RequestContext): Flow<*> {
        val filters = ds.conversationFilterDao.observeFilters(f)
        return FlowBuilders.wrapFlow(MeasuredFlowResult(10, filters))
    }
}
