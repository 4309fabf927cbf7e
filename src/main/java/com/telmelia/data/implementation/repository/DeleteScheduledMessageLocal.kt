/*
 * Deletes a scheduled message from local storage by its stored id, casting the repository's local
 * data source to the concrete Room-backed implementation.
 */
package com.telmelia.data.implementation.repository

import unnamed.ServiceContext
import com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl

internal class DeleteScheduledMessageLocal(
    private val repository: CommunicationRepositoryImpl,
    private val context: ServiceContext,
    private val messageId: String
) {
    /**
     * The Unit argument is ignored; the cast throws ClassCastException if the local source is
     * another type.
     */
    suspend operator fun invoke(result: Unit) {
        (repository.localDataSource as CommunicationLocalDataSourceImpl).deleteScheduledMessage(
            context = context,
            scheduledMessageId = messageId
        )
    }
}
