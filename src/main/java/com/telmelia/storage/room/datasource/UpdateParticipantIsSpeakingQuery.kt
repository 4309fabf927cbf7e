package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.dao.CallDao
import kotlinx.coroutines.flow.first
import com.telmelia.storage.room.datasource.DbScope

/**
 * A suspendable query object. Each instance carries one participant id and one speaking flag.
 * Invoking it applies that single flag to that participant, after the database becomes available.
 */
class UpdateParticipantIsSpeakingQuery(
    private val outer: CallLocalDataSourceImpl,
    private val participantId: String,
    private val isSpeaking: Boolean
) : suspend (DbScope) -> Unit {
    override suspend fun invoke(scope: DbScope) {
        // Suspends until the database flow emits its first state. If the flow completes without
        // emitting, first() throws NoSuchElementException. If the emitted value is not an
        // OpenPhoneDatabase, the cast throws ClassCastException.
        val openPhoneDatabase = outer.database.observeState()
            .first() as OpenPhoneDatabase
        // Resolves the DAO instance for the requested DAO type
        val dao = when (CallDao::class) {
            // The subject is always CallDao::class, and branches compare class objects in order,
            // so this is the branch that runs and the DAO comes from callDao(). Every other branch
            // compares against a different class. The cast after each call only has to hold for
            // the branch that matches.
            CallDao::class -> openPhoneDatabase.callDao() as CallDao
            else -> {
                // Reached only when no branch above matches the requested DAO class. This throws
                // instead of returning a DAO.
                throw IllegalArgumentException(
                    "Not implemented dao mapping for ${CallDao::class}"
                )
            }
        }
        // Hands the database owned by the resolved CallDao to the helper, together with a
        // VoiceCallAction2 built from the speaking flag and participant id. The constant 0 and the
        // two boolean flags are passed through unchanged.
        dao.updateParticipantIsSpeaking(participantId, isSpeaking)
    }
}
