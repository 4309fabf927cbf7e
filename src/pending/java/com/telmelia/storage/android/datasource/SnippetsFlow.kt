/*
 * Wraps the snippet DAO's all-snippets flow in MappedFlowHolder tagged 29 on each invoke; the
 * request argument is not read.
 */
package com.telmelia.storage.android.datasource

import bo.RequestContext
import kotlinx.coroutines.flow.Flow
import zu.MappedFlowHolder

class SnippetsFlow(
    private val dataSource: CommunicationLocalDataSourceImpl,
) : (RequestContext) -> Flow<*> {
    override fun invoke(
        request: RequestContext,
    ): Flow<*> = MappedFlowHolder(29, dataSource.snippetDao.getAllSnippets())
}
