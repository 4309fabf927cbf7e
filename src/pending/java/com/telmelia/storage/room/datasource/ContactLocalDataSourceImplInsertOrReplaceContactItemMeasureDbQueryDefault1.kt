/*
 * Writes one contact row, built from a CallSourceItem, into the Room database inside a suspending
 * write transaction. Each invoke waits for the first database emitted by the holder's provider and
 * finds the DAO by comparing a fixed class reference against an ordered chain of DAO types. It
 * then converts params with toFormattedContact and passes the DAO and row to Room's
 * performSuspending. Apart from the two constructor properties no state is kept, and every invoke
 * calls databaseFlow() again rather than reusing an earlier database.
 */
package com.telmelia.storage.room.datasource

import androidx.room.util.performSuspending
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.dao.BlockedNumberDao
import com.telmelia.storage.room.dao.CallFiltersDao
import unnamed.ContactGroupDao
import unnamed.DaoHolder
import com.telmelia.storage.room.dao.IntegrationDao
import com.telmelia.storage.room.dao.PhoneNumberDao
import com.telmelia.storage.room.dao.PhoneNumberPresenceDao
import com.telmelia.storage.room.dao.RegistrationProfileDao
import com.telmelia.storage.room.dao.RelationLoader
import com.telmelia.storage.room.dao.ScheduledMessageDao
import com.telmelia.storage.room.dao.TagDao
import com.telmelia.storage.room.dao.TemplateDao
import kotlinx.coroutines.flow.first
import unnamed.ActivityCommentLoader
import unnamed.ActivityDao
import unnamed.ActivityTagMapper
import unnamed.AttachmentDao
import unnamed.AuthorDao
import com.telmelia.storage.room.dao.BatchRelationLoader
import unnamed.CallDao
import unnamed.CallSourceItem
import unnamed.CallSummaryDao
import unnamed.ContactDao
import unnamed.ContactFieldDao
import unnamed.ContactNoteDao
import unnamed.ConversationDao
import unnamed.ConversationParticipantDao
import unnamed.DaoConnectionLambda
import unnamed.MemberDao
import unnamed.MessageDao
import unnamed.PreferenceDao
import unnamed.ReactionDao
import unnamed.RoomDatabaseHolder
import unnamed.ServiceContext
import unnamed.SnippetDao
import unnamed.SyncStateDao
import com.telmelia.storage.room.dao.TollFreeNumberRegistrationDao
import com.telmelia.storage.room.dao.TransactionProcessorDao
import unnamed.UserDao
import unnamed.ViewModelHolder
import unnamed.toFormattedContact

/**
 * Pairs the data source that owns the database provider with the item to persist; both are fixed
 * at construction, so one instance writes the same item every time it is invoked.
 */
class ContactLocalDataSourceImplInsertOrReplaceContactItemMeasureDbQueryDefault1(
    val holder: ContactLocalDataSourceMeasured,
    val params: CallSourceItem,
) {
    // Resolves the DAO for the requested type, then writes the contact row in a write transaction.
    suspend operator fun invoke(scope: ServiceContext?) {
        // first() suspends until the provider's flow emits a database and then stops collecting; a
        // flow that never emits leaves this call suspended, and an exception from the flow
        // propagates to the caller before any DAO is touched.
        val db: OpenPhoneDatabase = holder.databaseProvider.databaseFlow().first()
        // The chain below tests this value against each class in order and takes the first equal
        // branch; with ContactDao::class that is the branch calling db.contactDao().
        val daoClass = ContactDao::class
        // Both vals are assigned exactly once in every branch that does not throw, which Kotlin's
        // definite-assignment rules require before dao is read at the end.
        val daoInstance: Any?
        val dao: ContactDao
        // Class references are compared with ==, so only an exact KClass match selects a branch; a
        // subtype or supertype of the tested class does not match.
        if (daoClass == ActivityDao::class) {
            daoInstance = db.activityDao()
            dao = daoInstance as ContactDao
        } else if (daoClass == PreferenceDao::class) {
            daoInstance = db.preferenceDao()
            dao = daoInstance as ContactDao
        } else if (daoClass == ConversationDao::class) {
            daoInstance = db.conversationDao()
            dao = daoInstance as ContactDao
        } else if (daoClass == ActivityCommentLoader::class) {
            daoInstance = db.activityCommentLoader()
            dao = daoInstance as ContactDao
        } else if (daoClass == RelationLoader::class) {
            daoInstance = db.relationLoader()
            dao = daoInstance as ContactDao
        } else if (daoClass == RoomDatabaseHolder::class) {
            daoInstance = db.roomDatabaseHolder()
            dao = daoInstance as ContactDao
        } else if (daoClass == CallDao::class) {
            daoInstance = db.callDao()
            dao = daoInstance as ContactDao
        } else if (daoClass == ReactionDao::class) {
            daoInstance = db.reactionDao()
            dao = daoInstance as ContactDao
        } else if (daoClass == BlockedNumberDao::class) {
            daoInstance = db.blockedNumberDao()
            dao = daoInstance as ContactDao
        } else if (daoClass == BatchRelationLoader::class) {
            daoInstance = db.batchRelationLoader()
            dao = daoInstance as ContactDao
        } else if (daoClass == CallFiltersDao::class) {
            daoInstance = db.callFiltersDao()
            dao = daoInstance as ContactDao
        } else if (daoClass == DaoHolder::class) {
            daoInstance = db.daoHolder()
            dao = daoInstance as ContactDao
        } else if (daoClass == ContactFieldDao::class) {
            daoInstance = db.contactFieldDao()
            dao = daoInstance as ContactDao
        } else if (daoClass == ContactDao::class) {
            daoInstance = db.contactDao()
            dao = daoInstance as ContactDao
        } else if (daoClass == ContactNoteDao::class) {
            daoInstance = db.contactNoteDao()
            dao = daoInstance as ContactDao
        } else if (daoClass == ConversationParticipantDao::class) {
            daoInstance = db.conversationParticipantDao()
            dao = daoInstance as ContactDao
        } else if (daoClass == IntegrationDao::class) {
            daoInstance = db.integrationDao()
            dao = daoInstance as ContactDao
        } else if (daoClass == ViewModelHolder::class) {
            daoInstance = db.viewModelHolder()
            dao = daoInstance as ContactDao
        } else if (daoClass == PhoneNumberPresenceDao::class) {
            daoInstance = db.phoneNumberPresenceDao()
            dao = daoInstance as ContactDao
        } else if (daoClass == AuthorDao::class) {
            daoInstance = db.authorDao()
            dao = daoInstance as ContactDao
        } else if (daoClass == PhoneNumberDao::class) {
            daoInstance = db.phoneNumberDao()
            dao = daoInstance as ContactDao
        } else if (daoClass == MemberDao::class) {
            daoInstance = db.memberDao()
            dao = daoInstance as ContactDao
        } else if (daoClass == MessageDao::class) {
            daoInstance = db.messageDao()
            dao = daoInstance as ContactDao
        } else if (daoClass == RegistrationProfileDao::class) {
            daoInstance = db.registrationProfileDao()
            dao = daoInstance as ContactDao
        } else if (daoClass == ScheduledMessageDao::class) {
            daoInstance = db.scheduledMessageDao()
            dao = daoInstance as ContactDao
        } else if (daoClass == SnippetDao::class) {
            daoInstance = db.snippetDao()
            dao = daoInstance as ContactDao
        } else if (daoClass == ActivityTagMapper::class) {
            daoInstance = db.activityTagMapper()
            dao = daoInstance as ContactDao
        } else if (daoClass == SyncStateDao::class) {
            daoInstance = db.syncStateDao()
            dao = daoInstance as ContactDao
        } else if (daoClass == UserDao::class) {
            daoInstance = db.userDao()
            dao = daoInstance as ContactDao
        } else if (daoClass == TagDao::class) {
            daoInstance = db.tagDao()
            dao = daoInstance as ContactDao
        } else if (daoClass == TemplateDao::class) {
            daoInstance = db.templateDao()
            dao = daoInstance as ContactDao
        } else if (daoClass == TollFreeNumberRegistrationDao::class) {
            daoInstance = db.tollFreeNumberRegistrationDao()
            dao = daoInstance as ContactDao
        } else if (daoClass == ContactGroupDao::class) {
            daoInstance = db.contactGroupDao()
            dao = daoInstance as ContactDao
        } else if (daoClass == TransactionProcessorDao::class) {
            daoInstance = db.transactionProcessorDao()
            dao = daoInstance as ContactDao
        } else if (daoClass == AttachmentDao::class) {
            daoInstance = db.attachmentDao()
            dao = daoInstance as ContactDao
        } else {
            // Reached only when no earlier class matched; CallSummaryDao is the last accepted
            // type, and any other class ends the call with IllegalArgumentException before any row
            // is built or written.
            if (daoClass != CallSummaryDao::class) {
                throw IllegalArgumentException("Not implemented dao mapping for ${ContactDao::class}")
            }

            daoInstance = db.callSummaryDao()
            dao = daoInstance as ContactDao
        }

        // The row is built only after the DAO is resolved, so a rejected mapping never runs the
        // conversion of params.
        val row = toFormattedContact(this.params)
        // Room's performSuspending is called with isReadOnly false and inTransaction true, so the
        // block runs on a writable connection of the DAO's own database inside one transaction; an
        // exception thrown by the block rolls that transaction back and propagates out of invoke.
        performSuspending(dao.database, false, true, DaoConnectionLambda(25, dao, row))
    }
}
