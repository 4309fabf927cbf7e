package com.telmelia.data.implementation.repository

import com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl
import unnamed.Presence
import unnamed.ServiceContext
import unnamed.toEntity

// Stores the presence in the local database.
class SetPresenceLocal(
    private val repository: AccountRepositoryImpl,
    private val serviceContext: ServiceContext,
    private val presence: Presence
) {
    // The result handed in by the caller is not used.
    suspend operator fun invoke(result: Any?) {
        (repository.localDataSource as AccountLocalDataSourceImpl)
            .insertPresences(serviceContext, presence.toEntity())
    }
}
