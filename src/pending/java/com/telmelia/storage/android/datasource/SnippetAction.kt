/*
 * Looks up a snippet row by id and copies its fields into a domain Snippet, returning null when
 * the DAO finds none.
 */
package com.telmelia.storage.android.datasource

import aw.Snippet
import bo.RequestContext

internal class SnippetAction(
    private val dataSource: CommunicationLocalDataSourceImpl,
    private val snippetId: String?,
) {
    suspend operator fun invoke(scope: RequestContext): Snippet? =
        dataSource.snippetDao.getById(snippetId)?.let {
            Snippet(it.id, it.name, it.body, it.createdBy, it.updatedAt, it.media)
        }
}
