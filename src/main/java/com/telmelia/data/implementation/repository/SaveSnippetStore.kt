/*
 * Inserts a saved snippet entity into the local data source under the context fixed at
 * construction, and returns nothing.
 */
package com.telmelia.data.implementation.repository

import unnamed.ServiceContext
import unnamed.SnippetEntity

internal class SaveSnippetStore(
    private val repository: CommunicationRepositoryImpl,
    private val context: ServiceContext
) {
    suspend operator fun invoke(snippet: SnippetEntity) {
        repository.localDataSource.insertSnippet(
            context = context, snippet = snippet
        )
    }
}
