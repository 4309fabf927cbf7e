package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.DatabaseProvider
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import unnamed.InstantFormatter
import unnamed.ServiceContext
import unnamed.StandardSyncDataApiEntity
import unnamed.SyncDataApiEntity
import unnamed.SyncEntity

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

    /**
     * Stores how far the sync [entity] names has got, replacing what was stored under its id; the
     * time is kept in its ISO-8601 text form.
     */
    suspend fun addSyncData(entity: SyncDataApiEntity) =
        database.observeState().first().syncDao().insertSyncData(
            SyncEntity(entity.syncId, entity.lastUpdatedAt?.let(InstantFormatter::format), entity.lastItemId)
        )

    /** How far the sync [id] has got, or null before it first stored its progress. */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun observeSyncData(id: String): Flow<SyncDataApiEntity?> =
        database.observeState()
            .flatMapLatest { it.syncDao().observeSyncData(id) }
            .distinctUntilChanged()
            .map { entity ->
                entity?.let { SyncDataApiEntity(it.id, it.lastUpdatedAt?.let(InstantFormatter::parse), it.lastItemId) }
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
