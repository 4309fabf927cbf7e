package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.OpenPhoneDatabase

import kotlinx.coroutines.flow.first

import com.telmelia.storage.room.datasource.DbScope
import unnamed.InstantFormatter
import com.telmelia.storage.room.dao.SyncDao
import unnamed.StandardSyncDataApiEntity

/**
 * Each instance is bound to one queryName and reaches the database through owner on every call
 * rather than holding its own reference.
 */
class StandardSyncDataQuery(
    private val owner: SyncLocalDataSourceImpl,
    private val queryName: String,
) {
    /**
     * Declared as an operator extension on DbScope, so it can only be called with a DbScope
     * receiver in scope, for example with(scope) { query() }.
     */
    suspend operator fun DbScope.invoke(): StandardSyncDataApiEntity? {
        // first() suspends until the database state emits, takes that one value and stops
        // collecting, so every call reads whichever database is current at that moment.
        val database: OpenPhoneDatabase = owner.database.observeState().first()

        // Picks the DAO whose class matches the requested one
        val dao = when (SyncDao::class) {
            SyncDao::class -> database.syncDao()
            else -> throw IllegalArgumentException(
                "Not implemented dao mapping for ${SyncDao::class}"
            )
        }

        // A null from getSyncData, meaning no sync row for queryName, makes the whole call return
        // null rather than an empty entity.
        return dao.observeStandardSyncData(queryName).first()?.let { result ->
            val id = result.id
            val sinceStr = result.since
            // A missing since stays null and is never handed to the parser; only a present string
            // is turned into an instant.
            val instant = sinceStr?.let { dateInMillis ->
                InstantFormatter.parse(dateInMillis)
            }
            val pageToken = result.pageToken
            // Only since changes type here; id and pageToken are carried over from the stored row
            // as they are.
            StandardSyncDataApiEntity(
                id = id,
                pageToken = pageToken,
                since = instant
            )
        }
    }
}
