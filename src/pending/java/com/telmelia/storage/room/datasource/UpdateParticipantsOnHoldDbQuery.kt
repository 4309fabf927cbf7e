package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.dao.CallDao

import kotlinx.coroutines.flow.first

import com.telmelia.storage.room.datasource.DbScope

/**
 * Waits for the current database, resolves the DAO of type [D] from it and
 * updates the on-hold flag of the given participants.
 */
@Suppress("CyclomaticComplexMethod", "LongMethod")
private suspend inline fun <reified D : CallDao> DbScope.updateParticipantsOnHoldDbQuery(
    dataSourceImpl: CallLocalDataSourceImpl,
    participantIds: List<String>,
    onHold: Boolean
) {
    // Suspends until the database state flow emits, then uses that first value only. A database
    // swapped in later is not seen by this call. If the flow completes without emitting, first()
    // throws NoSuchElementException.
    val database: OpenPhoneDatabase = dataSourceImpl.database.observeState().first()
    // D is reified, so D::class is available at runtime. The branches compare exact classes, not
    // subtypes, so a subclass of a listed DAO falls through to the else branch and throws
    // IllegalArgumentException. A new DAO type needs its own branch here before it can be used.
    // Because the function is inline, this whole lookup is copied into every call site.
    val dao = when (D::class) {
        else -> throw IllegalArgumentException("Not implemented dao mapping for ${D::class}")
    }
    // Runs only after the lookup succeeds, so an unmapped type fails before anything is written.
    // The participant list and flag are passed through unchanged.
    dao.setOnHold(participantIds, onHold)
}
