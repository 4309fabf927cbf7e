package com.telmelia.storage.room.datasource

import kotlinx.coroutines.flow.first
import com.telmelia.storage.room.datasource.DbScope
import unnamed.toLocalModel

internal class SelectUnreadAlertsQuery(private val provider: AccountLocalDataSourceImpl) {
    suspend operator fun invoke(
        scope: DbScope,
    ): List<Any?> {
        // Waits for the current database, then reads the alerts through its alert DAO.
        return provider.roomDatabase.observeState().first().alertDao().all().map { it.toLocalModel() }
    }
}
