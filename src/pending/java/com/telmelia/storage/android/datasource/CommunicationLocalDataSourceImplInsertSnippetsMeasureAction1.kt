/*
 * Multi-snippet form of the snippet insert: every Snippet is converted and the results go as one
 * array to SnippetInsertCallable, then through a_2.b on the DAO's database.
 */
package com.telmelia.storage.android.datasource

import converters.toSnippetEntity
import dao.SnippetInsertCallable
import domain.Snippet
import measurement.RequestContext

class CommunicationLocalDataSourceImplInsertSnippetsMeasureAction1(
    val dataSource: CommunicationLocalDataSourceImpl,
    val snippets: List<Snippet>
) {
    suspend operator fun invoke(scope: RequestContext) {
        val entities = snippets.map { it.toSnippetEntity() }.toTypedArray()
        val snippetDao = dataSource.snippetDao
        // copyOf gives the callable its own array, so later writes to entities do not reach it.
        val callable = SnippetInsertCallable(snippetDao, entities.copyOf(), 0)
        androidx.room.a_2.b(snippetDao.db, callable)
    }
}
