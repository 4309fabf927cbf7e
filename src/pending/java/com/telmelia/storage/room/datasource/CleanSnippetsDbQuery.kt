package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.first
import com.telmelia.storage.room.datasource.DbScope

// Removes every stored snippet whose id is not among snippetIds.
internal suspend fun CommunicationLocalDataSourceImpl.cleanSnippetsDbQuery(dbScope: DbScope, snippetIds: Array<String>) {
    (roomDatabase.observeState().first() as OpenPhoneDatabase).snippetDao()
        .deleteAtTheEnd(snippetIds)
}
