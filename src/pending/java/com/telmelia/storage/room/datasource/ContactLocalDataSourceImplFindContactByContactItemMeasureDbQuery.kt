/*
 * Looks up contacts matching a given item kind and value by running one database query as a
 * suspending function over a DbScope. The class keeps the data source and the two search strings
 * from construction. Then invoke takes the current database instance from the data source's
 * observed state and resolves a contact DAO from it. It passes a DaoQuery built from the search
 * strings and that DAO to Room's performSuspending. Each returned row is turned into a contact
 * with toContact, so callers receive the contacts as a List<Any>.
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

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.first

import unnamed.ActivityDetailsDao
import unnamed.ActivityFiltersDao
import unnamed.ActivityScreenDao
import unnamed.AddMessageFromDao
import unnamed.AllAccountsDao
import unnamed.AttachmentDao
import unnamed.CallContactDao
import unnamed.CallRecordingStateDao
import unnamed.CallRecordingStateDetailsDao
import unnamed.ContactDao
import unnamed.ConversationDetailsDao
import unnamed.DaoQuery
import com.telmelia.storage.room.datasource.DbScope
import unnamed.ExtraDao
import unnamed.LogsDao
import unnamed.MessagePreviewDao
import unnamed.PhoneNumberLockStateDao
import unnamed.PollParticipantAckDao
import unnamed.RealTimeConversationsAcknowledgmentsDao
import unnamed.RealTimePollDao
import unnamed.ScheduleDisabledReasonDao
import unnamed.SingleAccountDao
import unnamed.TeamMembersDao
import unnamed.TempCacheDao
import unnamed.TopBarContactDetailsDao
import unnamed.TwilioRecordingsSyncDao
import unnamed.toContact

/**
 * Because it is a suspend function type, an instance can be passed wherever a suspend (DbScope) ->
 * List<Any> block is expected, and each call runs a fresh query with the same kind and value.
 */
class ContactLocalDataSourceImplFindContactByContactItemMeasureDbQuery(
    private val dataSource: ContactLocalDataSourceMeasured,
    private val contactItemKind: String,
    private val contactItemValue: String,
) : suspend (DbScope) -> List<Any> {
    override suspend fun invoke(scope: DbScope): List<Any> {
        // first() suspends until the database state flow emits, takes that one value and stops
        // collecting, so the query uses whichever database is current when invoke is called and
        // does not follow later changes.
        val db = dataSource.database.observeState().first()

        // Maps the requested DAO type to the matching accessor of the database
        val daoClass: KClass<*> = ContactDao::class
        // Since daoClass is set to ContactDao::class just above, this when resolves to the
        // ContactDao branch; a type with no branch would end in the error call.
        val dao = when (daoClass) {
            AllAccountsDao::class -> db.allAccountsDao() as ContactDao
            SingleAccountDao::class -> db.singleAccountDao() as ContactDao
            ConversationDetailsDao::class -> db.conversationDetailsDao() as ContactDao
            ActivityDetailsDao::class -> db.activityDetailsDao() as ContactDao
            BatchRelationLoader::class -> db.batchRelationLoader() as ContactDao
            CallContactDao::class -> db.callContactDao() as ContactDao
            RealTimePollDao::class -> db.realTimePollDao() as ContactDao
            ActivityScreenDao::class -> db.activityScreenDao() as ContactDao
            BlockedNumberDao::class -> db.blockedNumberDao() as ContactDao
            PhoneNumberLockStateDao::class -> db.phoneNumberLockStateDao() as ContactDao
            CallFiltersDao::class -> db.callFiltersDao() as ContactDao
            ConversationFiltersDao::class -> db.conversationFiltersDao() as ContactDao
            PollParticipantAckDao::class -> db.pollParticipantAckDao() as ContactDao
            // This is the only branch that uses its accessor's result without a cast.
            ContactDao::class -> db.contactDao()
            CallRecordingStateDetailsDao::class -> db.callRecordingStateDetailsDao() as ContactDao
            CallRecordingStateDao::class -> db.callRecordingStateDao() as ContactDao
            PhoneNumberDao_Impl::class -> db.phoneNumberDao() as ContactDao
            TopBarContactDetailsDao::class -> db.topBarContactDetailsDao() as ContactDao
            PhoneNumberPresenceDao::class -> db.phoneNumberPresenceDao() as ContactDao
            AddMessageFromDao::class -> db.addMessageFromDao() as ContactDao
            RegistrationProfileDao::class -> db.registrationProfileDao() as ContactDao
            TeamMembersDao::class -> db.teamMembersDao() as ContactDao
            ActivityFiltersDao::class -> db.activityFiltersDao() as ContactDao
            RelationLoader::class -> db.relationLoader() as ContactDao
            ScheduledMessageDao::class -> db.scheduledMessageDao() as ContactDao
            LogsDao::class -> db.logsDao() as ContactDao
            MessagePreviewDao::class -> db.messagePreviewDao() as ContactDao
            ScheduleDisabledReasonDao::class -> db.scheduleDisabledReasonDao() as ContactDao
            TempCacheDao::class -> db.tempCacheDao() as ContactDao
            TemplateDao::class -> db.templateDao() as ContactDao
            TollFreeNumberRegistrationDao::class -> db.tollFreeNumberRegistrationDao() as ContactDao
            TwilioRecordingsSyncDao::class -> db.twilioRecordingsSyncDao() as ContactDao
            TransactionProcessorDao::class -> db.transactionProcessorDao() as ContactDao
            AttachmentDao::class -> db.attachmentDao() as ContactDao
            RealTimeConversationsAcknowledgmentsDao::class -> db.realTimeConversationsAcknowledgmentsDao() as ContactDao
            ExtraDao::class -> db.extraDao() as ContactDao
            else -> error("Not implemented dao mapping for ${ContactDao::class}")
        }

        // Following Room's performSuspending signature, the two true arguments request a read-only
        // connection run inside a transaction, and dao.database ties the query to the database the
        // DAO came from. A query that matches nothing yields an empty list after the map.
        return performSuspending(dao.database, true, true, DaoQuery(contactItemKind, contactItemValue, dao, 17))
            .map { it.toContact() }
    }
}
