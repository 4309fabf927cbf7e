/*
 * Stores API contact suggestions locally: it waits for the database, maps each input to an entity
 * stamped with the current time, and inserts the whole batch in one call.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.OpenPhoneDatabase
import kotlin.time.Clock
import kotlinx.coroutines.flow.first
import unnamed.ContactSuggestionApiEntity
import unnamed.ContactSuggestionEntity
import unnamed.InstantFormatter

suspend fun insertContactSuggestionsQuery(store: ContactLocalDataSourceImpl, suggestionInputs: List<ContactSuggestionApiEntity>) {
    // first() suspends until the flow emits, then uses only that first database.
    val database: OpenPhoneDatabase = store.database.awaitOpenPhoneDatabase().first()
    val dao = database.contactSuggestionDao()
    // createdAt comes from the clock at mapping time, once per row, not from the input.
    val mappedRows = suggestionInputs.map { suggestionInput ->
        ContactSuggestionEntity(
            id = suggestionInput.id,
            status = suggestionInput.status.value,
            phoneNumber = suggestionInput.phoneNumber,
            firstName = suggestionInput.firstName,
            lastName = suggestionInput.lastName,
            company = suggestionInput.company,
            role = suggestionInput.role,
            createdAt = InstantFormatter.toTimestamp(Clock.System.now())
        )
    }
    // An empty input list still opens the database and calls insertAll.
    dao.insertAll(mappedRows)
}
