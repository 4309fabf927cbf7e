/*
 * Stores a single contact note in the Room database. invoke waits for the first database instance
 * the provider emits, gets the contact DAO from it, converts the note to its entity form, and
 * inserts it through the DAO's insert adapter inside a write transaction. The DAO lookup is a
 * table from class to database accessor, and it is used here only with ContactDao. Each instance
 * holds one note, fixed at construction.
 */
package com.telmelia.storage.room.datasource

import android.annotation.SuppressLint
import androidx.room.util.performSuspending
import com.telmelia.storage.room.OpenPhoneDatabase
import unnamed.AttachmentDao
import com.telmelia.storage.room.dao.CallFiltersDao
import unnamed.ContactGroupDao
import com.telmelia.storage.room.dao.ConversationFiltersDao
import com.telmelia.storage.room.dao.ConversationLoaderDao
import com.telmelia.storage.room.dao.IntegrationDao
import com.telmelia.storage.room.dao.LabelDao
import com.telmelia.storage.room.dao.MessageDao
import com.telmelia.storage.room.dao.NotificationDao
import com.telmelia.storage.room.dao.PhoneNumberPresenceDao
import com.telmelia.storage.room.dao.TemplateDao
import com.telmelia.storage.room.dao.UserDao
import kotlinx.coroutines.flow.first
import unnamed.AccountSettingsRelationLoader
import unnamed.ActivityAuthorDao
import unnamed.ActivityCommentsDao
import unnamed.CallDao
import unnamed.ContactDao
import unnamed.ContactNote
import unnamed.ConversationDao
import unnamed.DatabaseHolderDao
import unnamed.DraftDao
import unnamed.InboxDao
import unnamed.MemberDao
import unnamed.OrganizationDao
import unnamed.PhoneNumberDao
import unnamed.ReactionDao
import unnamed.RecordingDao
import unnamed.RoomDatabaseHolderDao
import unnamed.RoomStoreDao
import unnamed.ScheduleDao
import com.telmelia.storage.room.dao.ScheduledMessageDao
import unnamed.SyncStateDao
import com.telmelia.storage.room.dao.TollFreeNumberRegistrationDao
import com.telmelia.storage.room.dao.TransactionProcessorDao
import unnamed.ViewModelDao
import unnamed.ViewModelHolder
import com.telmelia.storage.room.datasource.VoicemailDao
import unnamed.toEntity
import kotlin.reflect.KClass

/**
 * Suppresses lint's restricted-API check, because performSuspending comes from Room's
 * androidx.room.util package.
 */
@SuppressLint("RestrictedApi")
private class InsertOrReplaceContactNoteMeasuredQuery(
    private val provider: ContactLocalDataSourceMeasured,
    private val contactNote: ContactNote,
) {
    /**
     * Suspends until a database is available and the insert has finished. Any exception from the
     * lookup, the conversion or the insert reaches the caller.
     */
    suspend operator fun invoke() {
        // first() takes the current or next emitted database and then stops collecting, so later
        // database changes do not affect this call. If the flow completes without emitting,
        // first() throws NoSuchElementException.
        val db = provider.database.observeState().first()
        // The DAO is taken from the instance just obtained rather than cached, so each call uses
        // the database the provider exposes at that moment.
        val dao = ContactDao::class.getDao(db)
        // The note is converted before the transaction opens, so the mapping work runs outside the
        // transaction.
        val entity = contactNote.toEntity()
        // Writes in a transaction (not read-only)
        performSuspending(dao.roomDatabase, false, true) { connection ->
            dao.contactNoteInsertAdapter.insert(connection, entity)
        }
    }

    /**
     * Maps a DAO class to the matching accessor on db and casts the result to ContactDao. For
     * ContactDao::class, the only receiver invoke passes, it returns db.contactDao(). A class
     * missing from the table throws IllegalArgumentException.
     */
    private fun KClass<*>.getDao(db: OpenPhoneDatabase): ContactDao {
        val daoClass = when (this) {
            AccountSettingsRelationLoader::class -> db.accountSettingsDao()
            RoomStoreDao::class -> db.roomStoreDao()
            ConversationDao::class -> db.conversationDao()
            ActivityCommentsDao::class -> db.activityCommentLoaderDao()
            CallFiltersDao::class -> db.callFiltersDao()
            ScheduleDao::class -> db.scheduleDao()
            CallDao::class -> db.callDao()
            ViewModelDao::class -> db.viewModelDao()
            PhoneNumberPresenceDao::class -> db.phoneNumberPresenceDao()
            RoomDatabaseHolderDao::class -> db.roomDatabaseHolderDao()
            ConversationLoaderDao::class -> db.conversationLoaderDao()
            ConversationFiltersDao::class -> db.conversationFiltersDao()
            ViewModelHolder::class -> db.viewModelHolderDao()
            // This is the branch that invoke relies on.
            ContactDao::class -> db.contactDao()
            PhoneNumberDao::class -> db.phoneNumberDao()
            ScheduledMessageDao::class -> db.scheduledMessageDao()
            TemplateDao::class -> db.templateDao()
            TollFreeNumberRegistrationDao::class -> db.tollFreeDao()
            ContactGroupDao::class -> db.contactGroupDao()
            TransactionProcessorDao::class -> db.transactionProcessorDao()
            AttachmentDao::class -> db.attachmentDao()
            ActivityAuthorDao::class -> db.activityAuthorDao()
            DatabaseHolderDao::class -> db.databaseHolderDao()
            MessageDao::class -> db.messageDao()
            UserDao::class -> db.userDao()
            OrganizationDao::class -> db.organizationDao()
            ReactionDao::class -> db.reactionDao()
            MemberDao::class -> db.memberDao()
            InboxDao::class -> db.inboxDao()
            IntegrationDao::class -> db.integrationDao()
            LabelDao::class -> db.labelDao()
            VoicemailDao::class -> db.voicemailDao()
            NotificationDao::class -> db.notificationDao()
            SyncStateDao::class -> db.syncStateDao()
            DraftDao::class -> db.draftDao()
            RecordingDao::class -> db.recordingDao()
            else -> throw IllegalArgumentException("Not implemented dao mapping for ${ContactDao::class}")
        }
        // The compiler does not check this cast. It succeeds when the chosen accessor returned a
        // ContactDao and otherwise throws ClassCastException.
        return daoClass as ContactDao
    }
}
