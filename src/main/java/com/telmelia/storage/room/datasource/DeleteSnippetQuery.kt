/*
 * Deletes a snippet by id once the database holder has emitted a database.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.first

internal suspend fun CommunicationLocalDataSourceImpl.deleteSnippetQuery(
    snippetId: String,
) {
    // first() suspends until a database is emitted, then stops collecting.
    val database: OpenPhoneDatabase = roomHolder.observeState().first()
    val snippetDao = database.snippetDao()
    snippetDao.deleteSnippetById(snippetId)
}
