package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.DatabaseProvider
import kotlinx.coroutines.flow.first

class CallLocalDataSourceImpl(
    val database: DatabaseProvider,
) {
    /**
     * Updates the status of a specific call participant and its removed-at timestamp.
     */
    suspend fun updateParticipantStatusAndRemovedAt(
        callId: String,
        status: String,
        calleeRemovedAt: String,
    ) {
        // Suspends until the provider emits a database and uses only that first one; throws
        // NoSuchElementException if the flow ends without emitting.
        val db = database.observeState().first()

        val callDao = db.callDao()

        callDao.updateParticipantStatusAndRemovedAt(
            callId = callId,
            status = status,
            calleeRemovedAt = calleeRemovedAt,
        )
    }
}
