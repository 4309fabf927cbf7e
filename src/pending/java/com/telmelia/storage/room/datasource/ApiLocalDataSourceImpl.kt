package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.dao.RegistrationProfileDao
import kotlinx.coroutines.flow.first

internal class ApiLocalDataSourceImpl(
    private val databaseProvider: RoomDatabaseProvider,
) : ApiLocalDataSource {

    override suspend fun deleteRegistrationProfile(id: String) = measureDbQuery {
        // Suspends until the provider emits a database, then uses only that first instance.
        databaseProvider.database.first()
            .getDao<RegistrationProfileDao>()
            .deleteAll()
    }
}
