package com.telmelia.storage.room.datasource

import kotlinx.coroutines.flow.first

import com.telmelia.storage.room.datasource.DbScope
import unnamed.InstantFormatter
import unnamed.StandardSyncEntity
import unnamed.StandardSyncDataApiEntity

/**
 * Persists one sync request's progress, its since time and next page token, as a
 * StandardSyncEntity.
 */
class SyncStandardDataUpsertLambda(
    private val owner: SyncLocalDataSourceImpl,
    private val request: StandardSyncDataApiEntity
) {

    /**
     * A null since is stored as null rather than formatted, and the page token is
     * written unchanged.
     */
    suspend operator fun invoke(receiver: DbScope) {
        // Waits for the first database instance the provider emits.
        owner.database.observeState().first()
            .syncDao()
            .upsertStandardSyncData(
                StandardSyncEntity(
                    id = request.id,
                    since = request.since?.let { InstantFormatter.format(it) },
                    pageToken = request.pageToken
                )
            )
    }
}
