/*
 * Renames a stored conversation by loading it from the current database, copying it with the new
 * name and writing that copy back; an unknown id changes nothing.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.first
import com.telmelia.storage.room.datasource.DbScope

internal suspend fun updateConversationNameQuery(
    roomHolder: DatabaseProvider,
    scope: DbScope,
    conversationId: String,
    conversationName: String,
) {
    // Suspends until the provider emits a state; if that state is not an OpenPhoneDatabase, the
    // cast throws ClassCastException.
    val openPhoneDb = roomHolder.observeState().first() as OpenPhoneDatabase
    val conversationDao = openPhoneDb.conversationDao()
    val existingConversation = conversationDao.get(conversationId)
    if (existingConversation != null) {
        val updatedConversation = existingConversation.copy(name = conversationName)
        conversationDao.update(updatedConversation)
    }
}
