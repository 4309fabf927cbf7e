package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.DatabaseProvider
import kotlinx.coroutines.flow.first
import unnamed.ServiceContext
import unnamed.StandardSyncDataApiEntity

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

    /** The paging state of the standard sync [id], or null before that sync first stored a page. */
    suspend fun getStandardSyncData(id: String, parentContext: ServiceContext?): StandardSyncDataApiEntity? =
        measureDbQuery("SyncLocalDataSource_getStandardSyncData", parentContext) { scope ->
            with(StandardSyncDataQuery(this, id)) { scope.invoke() }
        }

    /** Stores the paging state of one standard sync, replacing the one stored under its id. */
    suspend fun upsertStandardSyncData(request: StandardSyncDataApiEntity, parentContext: ServiceContext?) =
        measureDbQuery("SyncLocalDataSource_upsertStandardSyncData", parentContext) { scope ->
            SyncStandardDataUpsertLambda(this, request).invoke(scope)
        }
}
