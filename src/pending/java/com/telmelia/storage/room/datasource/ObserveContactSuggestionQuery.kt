package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll

import unnamed.ContactSuggestionDao
import unnamed.IndexedMapFlow2
import unnamed.QueryBlock
import unnamed.QueryFlows

/**
 * Sends contact suggestion query results into this collector. Because emitAll collects the whole
 * flow, this call suspends until that flow ends or the caller is cancelled.
 */
internal suspend fun FlowCollector<Any?>.observeContactSuggestionQuery(
    roomHolder: DatabaseProvider,
    database: OpenPhoneDatabase,
    searchText: String,
    filter: String
) {
    // Resolve the ContactSuggestionDao instance from the database
    val dao = when (ContactSuggestionDao::class) {
        // This is the branch that is taken. Its bound reference is invoked after the when and cast
        // to ContactSuggestionDao, so pointing it at another accessor would fail with
        // ClassCastException.
        ContactSuggestionDao::class -> database::contactSuggestionDao
        else -> error("Not implemented dao mapping for ${ContactSuggestionDao::class}")
    }.invoke()
            as ContactSuggestionDao
    // Only "contact_suggestion" is passed in the table list. distinctUntilChanged drops any result
    // equal to the one just emitted, so a change that leaves the query result the same sends
    // nothing new downstream.
    emitAll(
        IndexedMapFlow2(
            QueryFlows.createFlow(
                dao.database,
                false,
                arrayOf("contact_suggestion"),
                QueryBlock(searchText, filter, 5)
            ).distinctUntilChanged(),
            10
        )
    )
}
