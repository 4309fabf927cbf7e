package com.telmelia.storage.android.datasource

import unnamed.RequestContext
import kotlinx.coroutines.flow.distinctUntilChanged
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
        dataSource.activityDao.search(
                query = query,
            ).distinctUntilChanged(),
    )
}
