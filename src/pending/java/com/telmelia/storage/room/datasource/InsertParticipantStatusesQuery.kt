/*
 * Converts conversation participant statuses into Room entities and inserts them in one write
 * transaction. The only entry point, invoke, first suspends until the owner's room holder emits a
 * database. It then picks a DAO from that database through a when keyed on class literals, copies
 * each status field for field into an entity array, and passes the array to the DAO's insert
 * adapter inside performSuspending. The database must be in hand before the DAO can be chosen. The
 * entities are built before the transaction opens, so only the insert itself runs on the
 * connection.
 */
package com.telmelia.storage.room.datasource

import androidx.room.util.performSuspending
import com.telmelia.storage.room.dao.BatchRelationLoader
import com.telmelia.storage.room.dao.BlockedNumberDao
import com.telmelia.storage.room.dao.CallFiltersDao
import com.telmelia.storage.room.dao.ConversationFiltersDao
import com.telmelia.storage.room.dao.PhoneNumberDao_Impl
import com.telmelia.storage.room.dao.PhoneNumberPresenceDao
import com.telmelia.storage.room.dao.RegistrationProfileDao
import com.telmelia.storage.room.dao.RelationLoader
import com.telmelia.storage.room.dao.ScheduledMessageDao
import com.telmelia.storage.room.dao.TemplateDao
import com.telmelia.storage.room.dao.TollFreeNumberRegistrationDao
import com.telmelia.storage.room.dao.TransactionProcessorDao
import kotlinx.coroutines.flow.first
import unnamed.AccountSettingsRelationLoader
import unnamed.ActivityAuthorDao
import unnamed.ActivityCommentLoader
import unnamed.AttachmentDao
import unnamed.CallDao
import unnamed.ContactDataLoader
import unnamed.ContactGroupDao
import unnamed.ConversationDao
import unnamed.ConversationParticipantStatus
import unnamed.ConversationParticipantStatusEntity
import unnamed.DatabaseHolder2
import unnamed.DatabaseHolder3
import unnamed.DatabaseHolder4
import unnamed.DatabaseHolder5
import unnamed.DatabaseHolder6
import unnamed.DaoHolder
import unnamed.DatabaseCache
import com.telmelia.storage.room.datasource.DbScope
import unnamed.PendingCacheHolder
import unnamed.RelationBatchLoader
import unnamed.RoomCacheHolder2
import unnamed.RoomDatabaseHolder
import unnamed.RoomDatabaseHolder2
import unnamed.RoomStoreHolder
import unnamed.ScheduleDao
import unnamed.StorageHolder
import unnamed.ViewModelHolder

/**
 * Holds no state, so concurrent calls share nothing at this level; the operator invoke lets
 * callers call the object itself like a function.
 */
object InsertParticipantStatusesQuery {
    /**
     * Suspends twice: once while waiting for the first database emission and once for the
     * transactional insert. It returns Unit after the insert completes. An exception from the DAO
     * lookup or from the insert propagates to the caller, and an exception thrown during the
     * insert leaves the transaction uncommitted. An empty participants list still reaches the
     * insert step, with an empty array.
     */
    suspend operator fun invoke(
        scope: DbScope,
        owner: CommunicationLocalDataSourceImpl,
        participants: List<ConversationParticipantStatus>
    ) {
        // first() takes the first value the flow emits and then stops collecting, so later
        // database emissions do not affect this call; if the flow completes without emitting,
        // first() throws NoSuchElementException.
        val database = owner.roomHolder.observeState().first()
        // Resolves the participant status DAO from the database by its class
        val dao = when (ViewModelHolder::class) {
            // Every parenthesised arm follows one pattern: it calls the accessor, throws
            // NullPointerException if that returns null, and then casts the result to
            // ViewModelHolder with as, which throws ClassCastException if the object has another
            // type. Arms are tested from top to bottom, and the first key equal to the subject
            // decides the result.
            AccountSettingsRelationLoader::class -> (
                database.v()
                    ?: throw NullPointerException("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationParticipantStatusDao")
            ) as ViewModelHolder
            RoomStoreHolder::class -> (
                database.N()
                    ?: throw NullPointerException("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationParticipantStatusDao")
            ) as ViewModelHolder
            ConversationDao::class -> (
                database.w()
                    ?: throw NullPointerException("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationParticipantStatusDao")
            ) as ViewModelHolder
            ActivityCommentLoader::class -> (
                database.x()
                    ?: throw NullPointerException("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationParticipantStatusDao")
            ) as ViewModelHolder
            RelationLoader::class -> (
                database.y()
                    ?: throw NullPointerException("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationParticipantStatusDao")
            ) as ViewModelHolder
            RoomDatabaseHolder2::class -> (
                database.A()
                    ?: throw NullPointerException("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationParticipantStatusDao")
            ) as ViewModelHolder
            CallDao::class -> (
                database.z()
                    ?: throw NullPointerException("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationParticipantStatusDao")
            ) as ViewModelHolder
            DatabaseHolder6::class -> (
                database.B()
                    ?: throw NullPointerException("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationParticipantStatusDao")
            ) as ViewModelHolder
            BlockedNumberDao::class -> (
                database.blockedNumberDao()
                    ?: throw NullPointerException("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationParticipantStatusDao")
            ) as ViewModelHolder
            StorageHolder::class -> (
                database.F()
                    ?: throw NullPointerException("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationParticipantStatusDao")
            ) as ViewModelHolder
            BatchRelationLoader::class -> (
                database.D()
                    ?: throw NullPointerException("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationParticipantStatusDao")
            ) as ViewModelHolder
            CallFiltersDao::class -> (
                database.callFiltersDao()
                    ?: throw NullPointerException("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationParticipantStatusDao")
            ) as ViewModelHolder
            DaoHolder::class -> (
                database.G()
                    ?: throw NullPointerException("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationParticipantStatusDao")
            ) as ViewModelHolder
            ContactDataLoader::class -> (
                database.H()
                    ?: throw NullPointerException("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationParticipantStatusDao")
            ) as ViewModelHolder
            RoomDatabaseHolder::class -> (
                database.I()
                    ?: throw NullPointerException("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationParticipantStatusDao")
            ) as ViewModelHolder
            RelationBatchLoader::class -> (
                database.K()
                    ?: throw NullPointerException("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationParticipantStatusDao")
            ) as ViewModelHolder
            ConversationFiltersDao::class -> (
                database.conversationFiltersDao()
                    ?: throw NullPointerException("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationParticipantStatusDao")
            ) as ViewModelHolder
            // The subject is the fixed literal ViewModelHolder::class, and this is the arm whose
            // key is that same literal. It calls M() and uses the result without a cast, still
            // throwing NullPointerException on null. Its value becomes the dao whose db and
            // insertAdapter are used below.
            ViewModelHolder::class -> database.M()
                ?: throw NullPointerException("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationParticipantStatusDao")
            PhoneNumberPresenceDao::class -> (
                database.O()
                    ?: throw NullPointerException("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationParticipantStatusDao")
            ) as ViewModelHolder
            ActivityAuthorDao::class -> (
                database.P()
                    ?: throw NullPointerException("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationParticipantStatusDao")
            ) as ViewModelHolder
            PhoneNumberDao_Impl::class -> (
                database.phoneNumberDaoImpl()
                    ?: throw NullPointerException("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationParticipantStatusDao")
            ) as ViewModelHolder
            PendingCacheHolder::class -> (
                database.S()
                    ?: throw NullPointerException("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationParticipantStatusDao")
            ) as ViewModelHolder
            DatabaseHolder4::class -> (
                database.T()
                    ?: throw NullPointerException("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationParticipantStatusDao")
            ) as ViewModelHolder
            RegistrationProfileDao::class -> (
                database.registrationProfileDao()
                    ?: throw NullPointerException("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationParticipantStatusDao")
            ) as ViewModelHolder
            ScheduledMessageDao::class -> (
                database.scheduledMessageDao()
                    ?: throw NullPointerException("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationParticipantStatusDao")
            ) as ViewModelHolder
            RoomCacheHolder2::class -> (
                database.W()
                    ?: throw NullPointerException("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationParticipantStatusDao")
            ) as ViewModelHolder
            DatabaseHolder5::class -> (
                database.Y()
                    ?: throw NullPointerException("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationParticipantStatusDao")
            ) as ViewModelHolder
            ScheduleDao::class -> (
                database.X()
                    ?: throw NullPointerException("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationParticipantStatusDao")
            ) as ViewModelHolder
            DatabaseCache::class -> (
                database.Z()
                    ?: throw NullPointerException("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationParticipantStatusDao")
            ) as ViewModelHolder
            TemplateDao::class -> (
                database.templateDao()
                    ?: throw NullPointerException("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationParticipantStatusDao")
            ) as ViewModelHolder
            TollFreeNumberRegistrationDao::class -> (
                database.tollFreeNumberRegistrationDao()
                    ?: throw NullPointerException("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationParticipantStatusDao")
            ) as ViewModelHolder
            // Accessor names do not follow key names here; for example, ContactGroupDao pairs with
            // e0() and AttachmentDao with a0(). Changing a key or its accessor therefore means
            // checking the pairing arm by arm.
            ContactGroupDao::class -> (
                database.e0()
                    ?: throw NullPointerException("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationParticipantStatusDao")
            ) as ViewModelHolder
            TransactionProcessorDao::class -> (
                database.transactionProcessorDao()
                    ?: throw NullPointerException("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationParticipantStatusDao")
            ) as ViewModelHolder
            AttachmentDao::class -> (
                database.a0()
                    ?: throw NullPointerException("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationParticipantStatusDao")
            ) as ViewModelHolder
            DatabaseHolder3::class -> (
                database.J()
                    ?: throw NullPointerException("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationParticipantStatusDao")
            ) as ViewModelHolder
            // If neither this key nor any earlier one equals the subject, the else arm throws
            // IllegalArgumentException, and its message names the subject class.
            DatabaseHolder2::class -> (
                database.R()
                    ?: throw NullPointerException("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationParticipantStatusDao")
            ) as ViewModelHolder
            else -> throw IllegalArgumentException("Not implemented dao mapping for ${ViewModelHolder::class}")
        }
        // Each status becomes exactly one entity with the same ten fields copied by name, so the
        // array has participants.size elements in the same order. For example, two statuses in
        // conversation 5 for participants 7 and 9 give a two-element array in that order.
        // Duplicates are not filtered here, so how repeated rows are stored depends on the insert
        // adapter. The array is then passed to performSuspending with isReadOnly false and
        // inTransaction true, so all rows are written together or, if the insert throws, none are.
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
