package com.telmelia.storage.android.datasource

import unnamed.RequestContext
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.Flow
import zu.MappedFlowHolder

class DirectConversationsFlow(
    private val dataSource: CommunicationLocalDataSourceImpl,
    private val directNumberId: String?,
    directNumbers: ArrayList<String?>,
) : (RequestContext) -> Flow<*> {
    private val directNumbers: List<String?> = directNumbers

    // A conversation matches only if it has exactly as many members as requested.
    override fun invoke(
        request: RequestContext,
    ): Flow<*> = MappedFlowHolder(
        26,
        dataSource.conversationDao.getConversationsForDirectNumber(
                directNumberId = directNumberId,
                directNumbers = directNumbers,
                count = directNumbers.size,
            ).distinctUntilChanged(),
    )
}
