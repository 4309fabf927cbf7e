/*
 * Wraps the reviewShownDateStore data flow in MappedFlowHolder tagged 28 on each invoke and does
 * not read the request.
 */
package com.telmelia.storage.android.datasource

import bo.RequestContext
import kotlinx.coroutines.flow.Flow
import zu.MappedFlowHolder

class ReviewShownDateFlow(
    private val dataSource: CommunicationLocalDataSourceImpl,
) : (RequestContext) -> Flow<*> {
    override fun invoke(
        request: RequestContext,
    ): Flow<*> = MappedFlowHolder(28, dataSource.reviewShownDateStore.data)
}
