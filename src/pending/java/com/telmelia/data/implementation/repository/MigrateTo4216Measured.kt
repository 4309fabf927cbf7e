/*
 * Runs the 4216 migration by taking the concrete local data source's database and executing a
 * registration profile delete task inside a Room transaction.
 */
package com.telmelia.data.implementation.repository

import androidx.room.withTransaction
import com.telmelia.storage.android.datasource.MigrationLocalDataSourceImpl
import repositories.DataMigration
import request.RequestContext
import tasks.RegistrationProfileDeleteTask

internal suspend fun DataMigration.migrateTo4216Measured(parentContext: RequestContext) {
    // The cast throws ClassCastException for any other data source implementation.
    val storeDataSource = localDataSource as MigrationLocalDataSourceImpl
    val appDatabase = storeDataSource.appDatabase

    // The migration work runs as a single Room transaction.
    appDatabase.database.withTransaction(RegistrationProfileDeleteTask(appDatabase, 6))
}
