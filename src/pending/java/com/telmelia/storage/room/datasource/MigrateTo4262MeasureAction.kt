/*
 * Runs the data migration to 4.2.62 by reading the owner's current database state, casting it to
 * OpenPhoneDatabase and executing one sync DAO statement, then one contact DAO statement. If the
 * first state read is not an OpenPhoneDatabase, the cast throws before any statement runs.
 */
package com.telmelia.storage.room.datasource

import androidx.room.util.performSuspending
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.dao.ContactDao
import com.telmelia.storage.room.dao.SyncDao
import kotlinx.coroutines.flow.first
import unnamed.AppLogger
import unnamed.ContactDaoStatement
import com.telmelia.storage.room.datasource.DbScope
import unnamed.SyncDaoStatement

class MigrateTo4262MeasureAction(private val owner: LastMigratedVersionDataSourceImpl) {
    /**
     * Suspends until the owner's database state emits; the sync statement completes before the
     * contact statement starts, and each runs in its own transaction.
     */
    suspend operator fun invoke(scope: DbScope) {
        AppLogger.log("DatabaseDataMigrationLocalDataSource -> Migrating to 4.2.62")
        // Each DAO statement runs as a write inside a transaction.
        ((owner.database.observeState().first() as OpenPhoneDatabase).getSyncDao() as SyncDao).let { dao ->
            performSuspending(dao.roomDatabase, false, true, SyncDaoStatement(29))
        }
        ((owner.database.observeState().first() as OpenPhoneDatabase).getContactDao() as ContactDao).let { dao ->
            performSuspending(dao.roomDatabase, false, true, ContactDaoStatement(8))
        }
    }
}
