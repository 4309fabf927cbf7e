/*
 * Converts one Snippet with toSnippetEntity and passes it as a one-element array, with the snippet
 * DAO, to a SnippetInsertCallable, which goes with the DAO's database to a_2.b.
 */
package com.telmelia.storage.android.datasource

import converters.toSnippetEntity
import dao.SnippetInsertCallable
import domain.Snippet
import measurement.RequestContext

class CommunicationLocalDataSourceImplInsertSnippetMeasureAction1(
    val dataSource: CommunicationLocalDataSourceImpl,
    val snippet: Snippet
) {
    suspend operator fun invoke(scope: RequestContext) {
        val entity = snippet.toSnippetEntity()
        val snippetDao = dataSource.snippetDao
        val callable = SnippetInsertCallable(snippetDao, arrayOf(entity), 0)
        androidx.room.a_2.b(snippetDao.db, callable)
    }
}
