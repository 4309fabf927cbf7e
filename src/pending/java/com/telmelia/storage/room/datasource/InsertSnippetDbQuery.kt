/*
 * Copies an API snippet into a SnippetEntity and inserts it through the snippet DAO of the
 * holder's current database.
 */
package com.telmelia.storage.room.datasource

import kotlinx.coroutines.flow.first

private suspend fun insertSnippetQuery(
    dataSource: CommunicationLocalDataSourceImpl,
    snippet: SnippetApiEntity
) {
    // Suspends until the holder's flow emits its first database state, then uses that one value.
    val database = dataSource.roomHolder.observeState().first()

    // Fields are passed by position, so their order must match the SnippetEntity constructor.
    database.snippetDao().insert(
        SnippetEntity(
            snippet.snippetId,
            snippet.name,
            snippet.text,
            snippet.userId,
            snippet.updatedAt,
            snippet.createdAt,
            snippet.sharedWith
        )
    )
}
