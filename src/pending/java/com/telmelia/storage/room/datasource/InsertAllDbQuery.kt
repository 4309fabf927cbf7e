/*
 * Writes the given alert entities, converted with toRemoteModel, through the account DAO once the
 * database state flow yields a value.
 */
package com.telmelia.storage.room.datasource

import kotlinx.coroutines.flow.first
import unnamed.AlertApiEntity
import com.telmelia.storage.room.datasource.DbScope
import unnamed.toRemoteModel

class InsertAllDbQuery(
    private val source: AccountLocalDataSourceImpl,
    private val entities: List<AlertApiEntity>
) {

    suspend operator fun invoke(scope: DbScope) {
        // first() suspends until the state flow emits, then uses only that first value.
        val db = source.roomDatabase.observeState().first()
        db.accountDao().insertAll(entities.map { it.toRemoteModel() })
    }
}
