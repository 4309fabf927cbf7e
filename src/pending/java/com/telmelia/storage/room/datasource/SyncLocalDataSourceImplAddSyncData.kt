package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.first
import unnamed.TimestampFormatter
import unnamed.SyncData
import unnamed.QueuedSyncDataEntity

/**
 * Must stay inline with reified T, or T::class is not available at runtime. T only selects the
 * DAO; no value of T is passed.
 */
private suspend inline fun <reified T> SyncLocalDataSourceImpl.addSyncDataQuery(
    params: SyncData,
) {
    // Suspends until the database state emits once, then uses only that first value. The cast
    // throws if the state is not an OpenPhoneDatabase.
    val db = database.observeState().first() as OpenPhoneDatabase

    // Picks the database's DAO matching T
    val dao = when (T::class) {

        else -> {
            // Throws IllegalStateException for any unlisted T, so each new DAO type needs its own
            // branch above.
            error("Not implemented dao mapping for ${T::class}")
        }
    }

    val queuedSyncDataEntity = QueuedSyncDataEntity(
        syncDataEntityType = params.syncDataEntityType,
        groupLastSyncTimestamp = params.groupLastSyncTimestamp
            ?.let(TimestampFormatter::format),
        pageInfo = params.pageInfo,
    )

    // Every branch ends in this same call, so T decides only which implementation stores the row.
    dao.insertQueuedSyncData(queuedSyncDataEntity)
}
