package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import unnamed.MappedFlow
import unnamed.RoomFlows
import unnamed.SnippetDao
import unnamed.SnippetDaoCallable

/**
 * Builds the block that, for each database emitted upstream, resolves the [SnippetDao]
 * and emits the mapped, de-duplicated snippet flow for [snippetId].
 */
internal fun observeSnippetQuery(
    provider: DatabaseProvider,
    snippetId: String
): suspend FlowCollector<Any?>.(Any?) -> Unit = { value ->
    val database = value as OpenPhoneDatabase
    val dao = database.snippetDao()
    // Re-queries whenever the "snippet" table changes
    val flow = RoomFlows.createFlow(
        dao.database,
        false,
        arrayOf("snippet"),
        SnippetDaoCallable(1, snippetId, dao)
    ).distinctUntilChanged()
    emitAll(MappedFlow(flow, 17))
}
