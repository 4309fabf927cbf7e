/*
 * Builds, on each call, a flow of activity search results for the stored query from the activity
 * DAO, passed through FlowBuilders.distinctUntilChanged and wrapped in MeasuredFlow.
 */
package com.telmelia.storage.android.datasource

import bo.RequestContext
import di.FlowBuilders
import kotlinx.coroutines.flow.Flow
import zu.MeasuredFlow

class ActivitySearchFlow(
    private val dataSource: CommunicationLocalDataSourceImpl,
    private val query: String?,
) : (RequestContext) -> Flow<*> {
    override fun invoke(
        request: RequestContext,
    ): Flow<*> = MeasuredFlow(
        0,
        FlowBuilders.distinctUntilChanged(
            dataSource.activityDao.search(
                query = query,
            ),
        ),
    )
}
