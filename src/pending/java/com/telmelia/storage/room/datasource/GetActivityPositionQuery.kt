/*
 * Runs the statement named by queryName against the Room database and returns its untyped result,
 * waiting first for the database to be available.
 */
package com.telmelia.storage.room.datasource

import androidx.room.util.performSuspending
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.dao.ActivityDao
import kotlinx.coroutines.flow.first
import unnamed.RoomStatementAction

internal class GetActivityPositionQuery(
    @PublishedApi internal val dataSource: CommunicationLocalDataSourceImpl,
    @PublishedApi internal val queryName: String,
) {
    suspend operator fun invoke(): Any? {
        // first() suspends until the holder emits a database, then stops collecting, so later
        // states don't affect this call.
        val database: OpenPhoneDatabase = dataSource.roomHolder.observeState().first()
        // The DAO is used only to reach its database for performSuspending.
        val dao: ActivityDao = database.activityDao()

        // Read-only query, run outside a transaction.
        return performSuspending(dao.database, true, false, RoomStatementAction(queryName, 5))
    }
}
