package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import unnamed.DispatchingFlow
import unnamed.QueryFlows
import unnamed.StatementBlock
import unnamed.StringBuilderHelper
import com.telmelia.storage.room.dao.SyncDao

/**
 * Suspends for as long as the query flow is collected. It returns only when that flow completes,
 * and cancelling the caller ends it.
 */
suspend fun FlowCollector<Any?>.collectSyncQuery(database: OpenPhoneDatabase, tableSet: String) {
    // Resolves the dao instance of the requested dao type from the database.
    val syncDao = when (SyncDao::class) {
        SyncDao::class -> database.syncDao()
        else -> error(
            StringBuilderHelper.concat("Not implemented dao mapping for ", SyncDao::class)
        )
    } as SyncDao
    // The query runs on the database held by the resolved dao and is tied to the "sync" table.
    // tableSet is passed into the statement block as given.
    val flow = QueryFlows.collectAsFlowState(
        syncDao.`__db`,
        false,
        arrayOf("sync"),
        StatementBlock(tableSet, 29)
    ).distinctUntilChanged()
    // Emits every value of the wrapped flow in order, and only returns once that flow completes.
    emitAll(DispatchingFlow(flow, 13))
}
