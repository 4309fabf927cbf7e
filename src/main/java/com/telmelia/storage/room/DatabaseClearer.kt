package com.telmelia.storage.room

import kotlinx.coroutines.withContext
import unnamed.ContextHolder
import unnamed.CoroutineDispatchers
import unnamed.InMemoryCache

/**
 * Clears the database stored under a name: the open one kept in [InMemoryCache] loses every row
 * and stays open for the next user; when none is open (its opening failed), the file itself is
 * deleted so that the next build starts from an empty database.
 */
class DatabaseClearer(
    private val context: ContextHolder? = null
) {
    suspend fun clearDatabase(reason: String) {
        withContext(CoroutineDispatchers.database) {
            val database = InMemoryCache.get(reason) as OpenPhoneDatabase?
            if (database != null) {
                database.clearAllTables()
            } else {
                context?.context?.deleteDatabase(reason)
            }
        }
    }
}
