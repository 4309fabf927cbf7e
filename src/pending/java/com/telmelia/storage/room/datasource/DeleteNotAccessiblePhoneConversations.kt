package com.telmelia.storage.room.datasource

import unnamed.ServiceContext
import kotlinx.coroutines.flow.first

internal suspend fun SyncLocalDataSourceImpl.deleteNotAccessiblePhoneConversations(accountId: ServiceContext) {
    measureDbQuery {
        // Suspends until the database state flow emits, then uses that first value.
        val syncDao = database.observeState().first().syncDao()
        syncDao.deleteNotAccessiblePhoneConversations()
    }
}
