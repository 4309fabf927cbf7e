package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll

import unnamed.DatabaseHolder3
import unnamed.ImageHelper
import unnamed.MappedFlow4
import unnamed.QueryLambda
import unnamed.SnippetFilter
import unnamed.collectAsFlowState

/**
 * Query bound to one search text and one snippet filter; each invoke runs it against the database
 * it is given.
 */
class SnippetsFilteredQuery(
    private val owner: DatabaseProvider,
    private val searchText: String,
    private val filter: SnippetFilter,
) {
    /**
     * Suspends until the emitted flow completes or the caller is cancelled, since emitAll forwards
     * every value into the collector.
     */
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        database: OpenPhoneDatabase,
    ) {
        // Picks the DAO instance matching the requested DAO class
        val dao: DatabaseHolder3 = when (DatabaseHolder3::class) {
            // This branch names the subject itself and returns the DAO without a cast.
            DatabaseHolder3::class -> database.databaseHolder3()
            else -> ImageHelper.throwIllegalArgument("Not implemented dao mapping for ${DatabaseHolder3::class}")
        }
        // The label is read once here, so the running query keeps this value even if the filter's
        // label changes later.
        val label = filter.label
        // The search text and label are fixed for this query, and "snippet" is the only table name
        // passed. distinctUntilChanged drops a result equal to the one just before it.
        val snippets = collectAsFlowState(
            dao.roomDatabase,
            false,
            arrayOf("snippet"),
            QueryLambda(searchText, label, dao, 4)
        ).distinctUntilChanged()
        // Mapping comes after the dedup, so a repeated equal result is neither mapped again nor
        // re-emitted.
        collector.emitAll(MappedFlow4(snippets, 18))
    }
}
