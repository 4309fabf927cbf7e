package com.telmelia.storage.room

import kotlinx.coroutines.withContext
import unnamed.CoroutineDispatchers

/**
 * Clears the database named [name], switching to [CoroutineDispatchers.dispatcher].
 */
class AndroidDatabaseManager {

    suspend fun clearDatabase(name: String) {
        withContext(CoroutineDispatchers.dispatcher) {
            // Runs on that dispatcher; the caller resumes only after the block returns.
            clearDatabaseBlock(name)
        }
    }
}
