/*
 * Stores an array of API presence records in the local Room presence table, converting each to its
 * stored entity and inserting them all in one call once a database instance is available.
 */
package com.telmelia.storage.room.datasource

import kotlinx.coroutines.flow.first
import unnamed.PresenceApiEntity
import unnamed.PresenceEntity
import unnamed.ServiceContext

/**
 * The records are fixed at construction, so each invocation inserts the same array again.
 */
internal class InsertPresenceQuery(
    private val localDataSource: AccountLocalDataSourceImpl,
    private val presences: Array<PresenceApiEntity>,
) {
    suspend operator fun invoke(serviceContext: ServiceContext) {
        // first() suspends until the database state flow emits, then uses that single instance for
        // the insert.
        localDataSource.roomDatabase.observeState().first().let { roomDatabase ->
            roomDatabase.presenceDao().insert(presences.map {
                // Field-by-field copy, one entity per record in array order; an empty array passes
                // an empty list to insert.
                PresenceEntity(
                    userId = it.userId,
                    status = it.status,
                    since = it.since,
                    awayUntil = it.awayUntil,
                    symbol = it.symbol,
                    text = it.text,
                    snoozed = it.snoozed,
                    snoozedUntil = it.snoozedUntil,
                    offlineUntil = it.offlineUntil,
                    onCall = it.onCall,
                    onCallSid = it.onCallSid,
                    onCallSince = it.onCallSince,
                    onCallLastChecked = it.onCallLastChecked
                )
            })
        }
    }
}
