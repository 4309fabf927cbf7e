/*
 * Serves as the pager's response callback. For each PagingParams it builds an
 * ActivitiesMeasuredFlow for the conversation and measures it through PerformanceMonitor under the
 * "observeActivities" request context. It returns that flow wrapped by FlowBuilders.wrap.
 */
package com.telmelia.feature.conversation.single

import com.telmelia.common.performance.PerformanceMonitor
import flowbuilders.FlowBuilders
import kotlinx.coroutines.flow.Flow
import pagination.PagingParams
import tracing.RequestContext

internal class ActivitiesPagingLoader(
    private val viewModel: ConversationItemsViewModel,
    private val conversationId: String,
) : (PagingParams) -> Flow<List<*>> {
    override fun invoke(pagingParams: PagingParams): Flow<List<*>> {
        val flow = PerformanceMonitor.measure(
            RequestContext("observeActivities"),
            ActivitiesMeasuredFlow(viewModel, conversationId, pagingParams),
        )
        return FlowBuilders.wrap(flow)
    }
}
