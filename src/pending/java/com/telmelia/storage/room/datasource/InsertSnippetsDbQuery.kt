/*
 * Converts the held API snippets into SnippetEntity rows and inserts them through the snippet DAO
 * in one call.
 */
package com.telmelia.storage.room.datasource

import unnamed.ServiceContext
import unnamed.SnippetApiEntity
import unnamed.SnippetEntity

import kotlinx.coroutines.flow.first

internal class InsertSnippetsDbQuery(
    private val dataSource: CommunicationLocalDataSourceImpl,
    private val snippets: ArrayList<SnippetApiEntity>,
) {
    suspend operator fun invoke(typeInfo: ServiceContext) {
        // Suspends until the holder emits a state and uses only the first one; arguments map by
        // position, so they must stay in SnippetEntity's constructor order.
        dataSource.roomHolder.observeState().first().snippetDao().insert(*snippets.map { message ->
            SnippetEntity(
                message.snippetId,
                message.name,
                message.text,
                message.userId,
                message.updatedAt,
                message.createdAt,
                message.sharedWith
            )
        }
            .toTypedArray())
    }
}
