/*
 * Deletes a snippet from local storage by its id, casting the repository's local data source to
 * the concrete implementation.
 */
package com.telmelia.data.implementation.repository

import unnamed.ServiceContext
import com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl

internal class DeleteSnippetLocal(
    private val repository: CommunicationRepositoryImpl,
    private val context: ServiceContext,
    private val cannedMessageId: String
) {
    /**
     * The result argument is never read, so any value, including null, is accepted.
     */
    suspend operator fun invoke(result: Any?) {
        (repository.localDataSource as CommunicationLocalDataSourceImpl).deleteSnippet(
            context = context,
            snippetId = cannedMessageId
        )
    }
}
