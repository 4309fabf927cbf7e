package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.DatabaseProvider
import kotlinx.coroutines.flow.first
import unnamed.ServiceContext

class SyncLocalDataSourceImpl(
    val database: DatabaseProvider,
) {
    /**
     * The delete runs inside measureDbQuery under the caller's context, reported under this label.
     */
    suspend fun deleteNotAccessiblePhoneConversations(parentContext: ServiceContext?) =
        measureDbQuery("SyncLocalDataSource_deleteNotAccessiblePhoneConversations", parentContext) {
            // Suspends until the database state flow emits, then uses that first value.
            database.observeState().first().syncDao().deleteNotAccessiblePhoneConversations()
        }
}
