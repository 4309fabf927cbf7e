/*
 * Removes phone conversations that the sync DAO query treats as not accessible, inside a timed
 * database query.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.AccountId
import kotlinx.coroutines.flow.first

internal suspend fun SyncLocalDataSourceImpl.deleteNotAccessiblePhoneConversations(accountId: AccountId) {
    measureDbQuery {
        // first() suspends until the state flow emits, then uses that emitted database's DAO.
        val syncDao = database.observeState().first().syncDao()
        syncDao.deleteNotAccessiblePhoneConversations()
    }
}
