package com.telmelia.storage.room.datasource

import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.first
import unnamed.ConversationParticipantStatus
import unnamed.ConversationParticipantStatusEntity
import com.telmelia.storage.room.datasource.DbScope
import unnamed.ViewModelHolder

/**
 * Stateless object, so a single shared instance serves every caller. All state comes in through
 * the arguments of each call.
 */
object InsertParticipantStatusesQuery {
    /**
     * As an operator, this is called like a function, InsertParticipantStatusesQuery(scope, owner,
     * participants). It suspends twice: once to get the current database and once for the write.
     * It returns only after the transaction has finished.
     */
    suspend operator fun invoke(
        scope: DbScope,
        owner: CommunicationLocalDataSourceImpl,
        participants: List<ConversationParticipantStatus>
    ) {
        // first() takes the database from the first state the flow emits, then stops collecting.
        // The DAO is resolved against that one database for the rest of the call. If the flow
        // completes without emitting, first() throws NoSuchElementException and nothing is
        // written.
        val database = owner.roomHolder.observeState().first()
        // Resolves the participant status DAO from the database by its class
        val dao = when (ViewModelHolder::class) {
            // The when subject is the fixed class ViewModelHolder, so this is the branch that
            // matches. The DAO therefore always comes from database.M(). It needs no cast because
            // it is already typed as the subject class. If M() returns null, the
            // NullPointerException ends the call with nothing written.
            ViewModelHolder::class -> database.M()
                ?: throw NullPointerException("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationParticipantStatusDao")
            else -> throw IllegalArgumentException("Not implemented dao mapping for ${ViewModelHolder::class}")
        }
        // Each participant becomes one entity, field for field, and the list order is kept. For
        // example, 3 participants give a 3-element array, in the same order. An empty list gives
        // an empty array, and the transaction below still runs but writes no rows. The whole array
        // goes to a single insert call inside one transaction. This is a writable call (isReadOnly
        // is false, inTransaction is true), so if any row fails, the whole batch rolls back and no
        // row is left half-written. The entities are built before the transaction opens, so
        // mapping work does not hold the connection.
        val entities = participants.map { participant ->
            ConversationParticipantStatusEntity(
                conversationId = participant.conversationId,
                participantId = participant.participantId,
                initialPingAt = participant.initialPingAt,
                initialReactionAt = participant.initialReactionAt,
                lastPingAt = participant.lastPingAt,
                lastReactionAt = participant.lastReactionAt,
                lastViewedAt = participant.lastViewedAt,
                typingDismissedAt = participant.typingDismissedAt,
                typingEnabled = participant.typingEnabled,
                typingExpiresAt = participant.typingExpiresAt,
            )
        }.toTypedArray()
        // Writable transaction on the DAO's database
        performSuspending(dao.db, false, true) { connection ->
            dao.insertAdapter.insert(connection, entities)
        }
    }
}
