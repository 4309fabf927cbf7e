package com.telmelia.storage.room.datasource

import unnamed.ServiceContext
import com.telmelia.logging.performance.measureDbQuery
import com.telmelia.storage.room.DatabaseProvider

class SyncLocalDataSourceImpl(
    private val database: DatabaseProvider,
) {
    /**
     * The delete runs inside measureDbQuery under the caller's context, reported under this label.
     */
    suspend fun deleteNotAccessiblePhoneConversations(parentContext: ServiceContext) = parentContext.measureDbQuery(
        "SyncLocalDataSource_deleteNotAccessiblePhoneConversations",
    ) {
        deleteNotAccessiblePhoneConversationsQuery()
    }
}
